/*
 * Unfenced side of a Fabric server. At registration it validates the server options against the
 * KMS connector without keeping them. On initialization it keeps the parsed options, and
 * planRequest reads DISABLE_PUSHDOWN from them. planRequest turns a single-nickname request into a
 * Reply whose exec descriptor is a BlockScanOperator or TxScanOperator. That operator carries the
 * requested columns and the intersection of the ordinal predicates that were pushed down.
 */
package com.ibm.federation.fabric.unfenced;

import com.ibm.db2.wrapper.Nickname;
import com.ibm.db2.wrapper.RemoteUser;
import com.ibm.db2.wrapper.Reply;
import com.ibm.db2.wrapper.Request;
import com.ibm.db2.wrapper.RequestExp;
import com.ibm.db2.wrapper.ServerInfo;
import com.ibm.db2.wrapper.UnfencedGenericServer;
import com.ibm.db2.wrapper.WrapperException;
import com.ibm.federation.fabric.ColumnModel;
import com.ibm.federation.fabric.DataModel;
import com.ibm.federation.fabric.connection.IntervalSet;
import com.ibm.federation.fabric.exceptions.FabricWrapperException;
import com.ibm.federation.fabric.fenced.BlockScanOperator;
import com.ibm.federation.fabric.fenced.FabricOperator;
import com.ibm.federation.fabric.fenced.TxScanOperator;
import com.ibm.federation.fabric.user.FabricUserKMSHandler;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Unfenced side of a Fabric server: checks the server options with the KMS connector's required
 * ones, and plans requests on one BLOCKS or TRANSACTIONS nickname, pushing the ordinal predicates
 * down to the scan operator that becomes the exec descriptor.
 */
public class FabricUnfencedServer extends UnfencedGenericServer
{
    /**
     * Used only for the FINE planning message.
     */
    private static Logger logger = Logger.getLogger(FabricUnfencedServer.class.getName());

    private FabricUserKMSHandler kmsHandler;
    private ServerOptionGroup options;

    public FabricUnfencedServer(String serverName, FabricUnfencedWrapper wrapper) throws FabricWrapperException
    {
        super(serverName, wrapper);
        // Needs an initialized wrapper, because getKMSConnector reads the wrapper's parsed
        // options.
        kmsHandler = new FabricUserKMSHandler(wrapper.getKMSConnector());
    }

    public FabricUserKMSHandler getKMSHandler()
    {
        return kmsHandler;
    }

    protected ServerInfo verifyMyRegisterServerInfo(ServerInfo serverInfo) throws Exception
    {
        // Builds a group for this check alone; options are kept only by initializeMyServer.
        ServerOptionGroup serverOptions = kmsHandler.addRequiredServerOptions(new ServerOptionGroup(serverInfo.getServerName()));
        serverOptions.processOptions(serverInfo);
        // Throws if the connection options are incomplete or wrong. For example, a grpcs PEER_URL
        // without PEER_TLS_CA_CERT_FILE, or a missing KMS_FS_CRYPTOGEN_ORG_ROOT, both fail with
        // SQLCODE -1883.
        kmsHandler.validateConnectionOptions(serverInfo.getServerName(), serverOptions);
        // Reaching here means the options passed; no ServerInfo is returned.
        return null;
    }

    protected void initializeMyServer(ServerInfo serverInfo) throws Exception
    {
        // planRequest reads DISABLE_PUSHDOWN from this group, so this must run before any
        // planning.
        options = kmsHandler.addRequiredServerOptions(new ServerOptionGroup(serverInfo.getServerName()));
        options.processOptions(serverInfo);
    }

    protected RemoteUser createRemoteUser(String userName) throws Exception
    {
        return new FabricUnfencedRemoteUser(userName, this);
    }

    protected Nickname createNickname(String schemaName, String nickname)
    {
        return new FabricUnfencedNickname(schemaName, nickname, this);
    }

    /**
     * One nickname only. Each predicate becomes an IntervalSet; those that qualify for push-down
     * are accepted, unless DISABLE_PUSHDOWN is true, and intersected into the operator's set.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Reply planRequest(Request request) throws Exception
    {
        // Declines joins and any other request on more than one nickname by returning no reply.
        if (request.getNumberOfQuantifiers() != 1)
            return null;
        // Quantifiers are numbered from 1.
        FabricUnfencedNickname nickname = (FabricUnfencedNickname) request.getQuantifier(1).getNickname();
        String table = nickname.getRemoteName();
        // Any table other than BLOCKS gets a TxScanOperator, so TRANSACTIONS falls into that
        // branch.
        FabricOperator operator = table.equals(DataModel.Table.BLOCKS.getName())
            ? new BlockScanOperator(nickname.getRemoteSchema())
            : new TxScanOperator(nickname.getRemoteSchema());
        Reply reply = createReply(request);
        reply.addQuantifier(request.getQuantifier(1));
        for (int i = 1; i <= request.getNumberOfHeadExp(); i++)
        {
            RequestExp column = request.getHeadExp(i);
            reply.addHeadExp(column);
            // The operator produces the same columns in the same order as the reply's head
            // expressions, and looks each one up in DataModel by table and column name.
            operator.addColumn((ColumnModel) DataModel.getColumn(table, column.getColumnName()));
        }
        // Pushdown stays on unless the option's value is Boolean.TRUE; a null or any other value
        // leaves it enabled.
        boolean pushdown = !Boolean.TRUE.equals(options.getOption(ServerOptionGroup.DISABLE_PUSHDOWN).getValue());
        IntervalSet intervalSet = null;
        for (int i = 1; i <= request.getNumberOfPredicates(); i++)
        {
            RequestExp predicate = request.getPredicate(i);
            // An IntervalSet is built for every predicate, even when pushdown is disabled.
            IntervalSet predicateSet = IntervalSet.createIntervalSet(predicate, operator);
            // A predicate is accepted only when pushdown is on and the predicate qualifies. The
            // rest stay out of the reply and are left for Db2 to evaluate, for example ORDINAL = 1
            // or CHANNEL_ID = 'x'.
            if (pushdown && predicateSet.qualifiesForPushdown())
            {
                reply.addPredicate(predicate);
                // The first accepted set becomes the result, and each later one is intersected
                // with it. For example, ORDINAL >= 1 and ORDINAL < 3 gives ordinals 1 and 2.
                intervalSet = intervalSet == null ? predicateSet : IntervalSet.createIntersectedIntervalSet(intervalSet, predicateSet);
            }
        }
        // Stays null when no predicate was accepted.
        operator.setIntervalSet(intervalSet);
        // Passed on only when the reply has a parameter order, so the operator can place values
        // bound to ? markers such as ORDINAL = ? using 2.
        if (reply.getParameterOrder() != null)
            operator.setParameterOrder(reply.getParameterOrder());
        reply.setExecDesc(operator);
        // The check avoids running String.format when FINE logging is off.
        if (logger.isLoggable(Level.FINE))
            logger.fine(String.format("Planned %s with %d of %d predicates", table, reply.getNumberOfPredicates(), request.getNumberOfPredicates()));
        return reply;
    }

    /**
     * An expression as text: columns by name, ? for an unbound value, constants by value and
     * operators as TOKEN(operands).
     */
    public static String toString(RequestExp exp) throws WrapperException
    {
        // Kinds 1 to 4 map to the text forms listed above; recursion covers nested operators.
        switch (exp.getKind())
        {
        case 1:
            return exp.getColumnName();
        case 2:
            return "?";
        case 3:
            return String.valueOf(exp.getValue().getObject());
        case 4:
            // An operator with token = and children ORDINAL and 1 becomes =(ORDINAL, 1).
            StringBuffer sb = new StringBuffer(exp.getToken()).append('(');
            for (RequestExp child = exp.getFirstChild(); child != null; child = child.getNextChild())
                sb.append(toString(child)).append(child.getNextChild() != null ? ", " : "");
            return sb.append(')').toString();
        default:
            // Any other kind prints as BAD instead of throwing.
            return "BAD";
        }
    }
}
