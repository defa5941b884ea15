/*
 * Fenced side of a federated nickname that maps a local table name to a Fabric table from the data
 * model. Registration goes through verifyMyRegisterNicknameInfo, which processes the nickname
 * options, checks that REMOTE_TABLE names a known table, and returns new column info built from
 * that table's column models. initializeMyNickname processes the options if they have not been
 * processed yet and caches the upper-cased remote schema and table names. One option group,
 * created in the constructor and keyed by the local schema and name, is shared by both paths.
 */
package com.ibm.federation.fabric.fenced;

import com.ibm.db2.wrapper.CatalogOption;
import com.ibm.db2.wrapper.ColumnInfo;
import com.ibm.db2.wrapper.FencedGenericNickname;
import com.ibm.db2.wrapper.FencedGenericServer;
import com.ibm.db2.wrapper.NicknameInfo;
import com.ibm.db2.wrapper.WrapperException;
import com.ibm.federation.fabric.ColumnModel;
import com.ibm.federation.fabric.DataModel;
import com.ibm.federation.fabric.exceptions.UndefinedNameException;
import com.ibm.federation.fabric.unfenced.NicknameOptionGroup;

import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

public class FabricFencedNickname extends FencedGenericNickname {

    // Remote object (Fabric world) Schema and Name.
    private String remoteSchema;
    private String remoteName;

    private static Logger logger = Logger.getLogger(FabricFencedNickname.class.getName());
    private NicknameOptionGroup options;

    public FabricFencedNickname(String schema, String name, FencedGenericServer server) {
        super(schema, name, server);
        // The option group is named after the full local name, for example SCHEMA.NAME, which is
        // the object name used in option error messages.
        options = new NicknameOptionGroup(schema + "." + name);
        if (logger.isLoggable(Level.INFO)) {
            logger.info("Created FabricUnfencedNickname in schema " + schema
                    + " with name " + name + " for server " + server + ": " + this);
        }
    }

    @Override
    protected void destroy() throws Exception {
        if (logger.isLoggable(Level.INFO)) {
            logger.info("Destroying FabricFencedNickname " + this);
        }
        super.destroy();
    }

    protected void initializeMyNickname(NicknameInfo nicknameInfo) throws WrapperException {
        if (logger.isLoggable(Level.FINEST)) {
            logger.finest(String.format("> %s", toString(nicknameInfo)));
        }

        // Options may already have been processed during registration on this instance, so they
        // are processed only once here.
        if (!options.hasBeenProcessed()) {
            options.processOptions(nicknameInfo);
        }

        // Upper-casing with Locale.ENGLISH keeps the result the same under any default locale,
        // such as one whose rules map the letter i to a dotted capital.
        remoteSchema = options.getOption("REMOTE_SCHEMA").getValue().toString().toUpperCase(Locale.ENGLISH);
        remoteName = options.getOption("REMOTE_TABLE").getValue().toString().toUpperCase(Locale.ENGLISH);

        if (logger.isLoggable(Level.FINEST)) {
            logger.finest(String.format("<"));
        }
    }

    /**
     * The incoming column list is not used as the result; the returned nickname info lists exactly
     * the columns of the data model table named by REMOTE_TABLE.
     */
    protected NicknameInfo verifyMyRegisterNicknameInfo(NicknameInfo nicknameInfo) throws Exception {
        if (logger.isLoggable(Level.FINEST)) {
            logger.finest(String.format("> %s", nicknameInfo));
        }
        if (logger.isLoggable(Level.INFO)) {
            logger.info("Verifying FabricUnfencedNickname " + this + " register info " + nicknameInfo);
        }
        /* Verify registration info */
        verifyNicknameInfo(nicknameInfo);
        nicknameInfo = new NicknameInfo();
        /* Get the result schema to return */
        List<ColumnModel<?>> columns = DataModel.getColumns(options.getOption("REMOTE_TABLE").getValue().toString().toUpperCase(Locale.ENGLISH));
        // A column's position is its index in the data model list, stored as a short as the column
        // info call needs, so a table's column order decides the nickname's column order.
        for (short index = 0; index < columns.size(); index++) {
            ColumnInfo column = new ColumnInfo();
            columns.get(index).setColumnInfo(index, column);
            nicknameInfo.insertColumn(column);
        }
        if (logger.isLoggable(Level.FINEST)) {
            logger.finest(String.format("< %s", nicknameInfo));
        }
        return nicknameInfo;
    }

    @Override
    public String toString() {
        // Before initializeMyNickname has run, the remote schema and name print as null.
        return String.format("%s %s.%s (%s.%s.%s)",
                getClass().getSimpleName(),
                getLocalSchema(),
                getLocalName(),
                getServer().getName(),
                remoteSchema,
                remoteName);
    }

    /**
     * Generic toString for any NicknameInfo.
     *
     * @param info The info to display.
     * @return The info as a String.
     */
    static public String toString(NicknameInfo info) {
        // A null info is logged as "(null)" instead of failing.
        if (info != null) {
            StringBuffer sb = new StringBuffer(info.getClass().getSimpleName());
            sb.append(' ').append(info.getSchema()).append('.').append(info.getNickname());
            sb.append(" (").append(info.getServerName()).append(')');
            return sb.toString();
        }
        return "(null)";
    }

    /**
     * Processes the nickname options and verifies that the remote table
     * exists in the data model.
     *
     * @param nicknameInfo The nickname info.
     * @throws WrapperException
     */
    private void verifyNicknameInfo(NicknameInfo nicknameInfo) throws WrapperException {
        if (logger.isLoggable(Level.FINEST)) {
            logger.finest(String.format("> %s", nicknameInfo));
        }

        if (logger.isLoggable(Level.CONFIG)) {
            // The header is logged at INFO even though the check is for CONFIG, while the details
            // that follow use CONFIG.
            logger.info("Verifying FabricFencedNickname " + this + " register info: ");
            logNicknameInfo(Level.CONFIG, nicknameInfo);
        }

        // Unlike initializeMyNickname, this always processes the options, so any option error from
        // the group is thrown before the table lookup.
        options.processOptions(nicknameInfo);
        String remoteName = options.getOption("REMOTE_TABLE").getValue().toString().toUpperCase(Locale.ENGLISH);
        if (!DataModel.isTable(remoteName)) {
            String remoteSchema = options.getOption("REMOTE_SCHEMA").getValue().toString().toUpperCase(Locale.ENGLISH);
            // The error names the remote object as SCHEMA.TABLE in upper case; options fabric and
            // foo would report FABRIC.FOO.
            throw new UndefinedNameException(remoteSchema + "." + remoteName);
        }

        if (logger.isLoggable(Level.FINEST)) {
            logger.finest(String.format("<"));
        }
    }

    /**
     * Logs a NicknameInfo object with the given level.
     *
     * @param level The level at which to log.
     * @param nicknameInfo
     */
    private static void logNicknameInfo(Level level, NicknameInfo nicknameInfo) {
        logger.log(level, toString(nicknameInfo));
        logger.log(level, nicknameInfo.getNumColumns() + " column(s) specified");
        // Columns and options are walked by asking for the first entry and then the next one until
        // null comes back.
        for (ColumnInfo column = nicknameInfo.getFirstColumn(); column != null; column = nicknameInfo.getNextColumn(column)) {
            logger.log(level, " - Column " + column.getTypeName() + " " + column.getColumnName());
        }
        for (CatalogOption option = nicknameInfo.getFirstOption(); option != null; option = nicknameInfo.getNextOption(option)) {
            logger.log(level, " - Option " + option.getName() + ": " + option.getValue());
        }
    }

}
