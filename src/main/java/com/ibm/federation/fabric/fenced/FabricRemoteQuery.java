package com.ibm.federation.fabric.fenced;

import com.ibm.db2.wrapper.RemoteConnection;
import com.ibm.db2.wrapper.RemoteQuery;
import com.ibm.db2.wrapper.RuntimeData;
import com.ibm.db2.wrapper.RuntimeDataList;
import com.ibm.db2.wrapper.WrapperException;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A remote query over a fabric connection
 */
public class FabricRemoteQuery
    extends RemoteQuery
{
    private static final Logger logger = Logger.getLogger(FabricRemoteQuery.class.getName());

    /**
     * Cached operator, deserialized from the execution descriptor on first use.
     */
    private FabricOperator<?> operator;

    /**
     * Constructor.
     *
     * @param connection The connection of this query
     * @param execDescHandle The execution descriptor handle of this query
     */
    public FabricRemoteQuery(RemoteConnection connection,
                             long execDescHandle)
    {
        super(connection, execDescHandle);

        if (logger.isLoggable(Level.FINEST))
        {
            logger.finest(String.format("> %s %s", connection, execDescHandle));
        }

        if (logger.isLoggable(Level.FINEST))
        {
            logger.finest(String.format("< %s", this));
        }
    }

    /**
     * Get the remote connection.
     *
     * @return The remote connection
     */
    public FabricRemoteConnection getFabricRemoteConnection()
    {
        return (FabricRemoteConnection) getConnection();
    }

    /**
     * Get the exec desc operator.
     *
     * @return The exec desc operator
     * @throws IOException
     * @throws ClassNotFoundException
     * @throws WrapperException
     */
    public FabricOperator<?> getOperator()
        throws ClassNotFoundException, IOException, WrapperException
    {
        // Deserializes only once, so state set during open (connection, runtime values) is still
        // there in fetch and close.
        if (operator == null)
        {
            operator = (FabricOperator<?>) getExecDesc();
        }

        return operator;
    }

    public FabricFencedRemoteUser getUser()
    {
        // Throws ClassCastException if the connection's user is not a FabricFencedRemoteUser.
        return (FabricFencedRemoteUser) getConnection().getUser();
    }

    /**
     * Hook to close a remote query.
     */
    protected void close(short status)
        throws Exception
    {
        if (logger.isLoggable(Level.FINEST))
        {
            logger.finest(String.format("> %s", status));
        }

        // Status 0 or 2 maps to 0 and anything else to 1. The status is set before the operator is
        // closed, so it is recorded even if close throws.
        if (status == 0 || status == 2)
        {
            setStatus((byte) 0);
        }
        else
        {
            setStatus((byte) 1);
        }

        // The operator is closed for every incoming status. If open never ran, this deserializes
        // the operator first.
        getOperator().close();

        if (logger.isLoggable(Level.FINEST))
        {
            logger.finest(String.format("<"));
        }
    }

    /**
     * Hook to fetch the next row from an open cursor.
     */
    protected void fetch()
        throws Exception
    {
        if (logger.isLoggable(Level.FINEST))
        {
            logger.finest(String.format(">"));
            logger.finest("Input Data:\n" + toString(getInputData()));
        }

        // Try to fetch the next row. If there is none, report end-of-file.
        if (!getOperator().fetch(getOutputData()))
        {
            reportEof();
        }

        if (logger.isLoggable(Level.FINEST))
        {
            logger.finest(String.format("<"));
        }
    }

    /**
     * Hook to fetch (return) data from a large object stream to Db2.
     *
     * @param handle The associated Db2 LOB handle
     * @param maxLength The maximum length to return in bytes
     * @return The LOB stream data
     * @throws Exception
     */
    @Override
    protected Object fetchLob(int handle,
                              int maxLength)
        throws Exception
    {
        if (logger.isLoggable(Level.FINEST))
        {
            logger.finest(String.format("> %s %s", handle, maxLength));
        }
        // Pure pass-through to the superclass, with trace logging around it.
        Object lob = super.fetchLob(handle, maxLength);

        if (logger.isLoggable(Level.FINEST))
        {
            logger.finest(String.format("< %s", lob));
        }
        return lob;
    }

    /**
     * Hook to open a query with optional parameter markers.
     */
    protected void open()
        throws Exception
    {
        // FINEST is nested inside FINE because any level that logs FINEST also logs FINE.
        if (logger.isLoggable(Level.FINE))
        {
            if (logger.isLoggable(Level.FINEST))
                logger.finest(String.format(">"));

            logger.fine("Input Data:\n" + toString(getInputData()));
        }

        // The order matters. The transient connection must be set before anything uses it, and
        // runtime values are bound before open so the operator opens with them.
        FabricOperator<?> operator = getOperator();
        operator.setConnection(getFabricRemoteConnection().getFabricConnection());
        operator.setRuntimeValues(getInputData());
        operator.open();

        // Status 2 is set only when every step above succeeds; if one throws, the status is left
        // unchanged.
        setStatus((byte) 2);

        if (logger.isLoggable(Level.FINEST))
        {
            logger.finest(String.format("<"));
        }
    }

    /**
     * Hook to open a stream for a LOB input parameter.
     *
     * @param lobHandle The associated Db2 LOB handle
     * @param paramIndex The parameter marker index
     * @param length The length to be transmitted in bytes
     * @param streamHandle The caller-supplied LOB stream handle
     * @return The opened LOB stream handle
     * @throws Exception
     */
    @Override
    protected int openInputLob(int lobHandle,
                               int paramIndex,
                               int length,
                               Object streamHandle)
        throws Exception
    {
        if (logger.isLoggable(Level.FINEST))
        {
            logger.finest(String.format("> %s %s %s %s", lobHandle, paramIndex, length,
                                        streamHandle));
        }

        int rc = super.openInputLob(lobHandle, paramIndex, length, streamHandle);

        if (logger.isLoggable(Level.FINEST))
        {
            logger.finest(String.format("< %s", rc));
        }
        return rc;
    }

    /**
     * Hook to re-open a query.
     *
     * @param status The last wrapper status
     */
    protected void reopen(short status)
        throws Exception
    {
        if (logger.isLoggable(Level.FINEST))
        {
            logger.finest(String.format("> %s", status));
        }

        // The operator is closed and opened again with the new runtime values, so the scan starts
        // over.
        FabricOperator<?> operator = getOperator();
        operator.close();
        operator.setRuntimeValues(getInputData());
        operator.open();
        setStatus((byte) 2);

        if (logger.isLoggable(Level.FINEST))
        {
            logger.finest(String.format("<"));
        }
    }

    /**
     * Hook to retransmit LOB data.
     *
     * @param status The last wrapper status
     * @param lobHandle The associated Db2 LOB handle
     * @param paramIndex The parameter marker index
     * @param length The length to be transmitted in bytes
     * @param streamHandle The caller-supplied LOB stream handle
     * @return The possibly-changed LOB stream handle
     * @throws Exception
     */
    @Override
    protected int reopenInputLob(short status,
                                 int lobHandle,
                                 int paramIndex,
                                 int length,
                                 Object streamHandle)
        throws Exception
    {
        if (logger.isLoggable(Level.FINEST))
        {
            logger.finest(String.format("> %s %s %s %s %s", status, lobHandle, paramIndex, length,
                                        streamHandle));
        }

        int rc = super.reopenInputLob(status, lobHandle, paramIndex, length, streamHandle);

        if (logger.isLoggable(Level.FINEST))
        {
            logger.finest(String.format("< %s", rc));
        }
        return rc;
    }

    /**
     * Return a text representation of a lwwl_inputList.
     *
     * @param dataList The input list
     * @return The multi-line text representation
     * @throws WrapperException
     */
    protected static String toString(RuntimeDataList dataList)
        throws WrapperException
    {
        StringBuffer sb = new StringBuffer();

        if (dataList != null)
        {
            // A null list is written as "(null)" rather than failing.
            sb.append(dataList.getNumberOfValues()).append(" values:\n");

            for (int i = 0; i < dataList.getNumberOfValues(); i++)
            {
                sb.append("  ").append(toString(dataList.getValue(i))).append('\n');
            }
        }
        else
        {
            sb.append("(null)");
        }

        return sb.toString();
    }

    /**
     * Return a text representation of a wrapper_runtime_data.
     *
     * @param data The input wrapper data
     * @return The single-line text representation
     * @throws WrapperException
     */
    protected static String toString(RuntimeData data)
        throws WrapperException
    {
        Object value = null;

        // Checked first, so no typed getter is called on a null value.
        if (data.isDataNull())
        {
            value = "NULL";
        }
        else
        {
            // Db2 SQL type codes
            switch (data.getDataType())
            {
            case 384:
                value = data.getDate();
                break;

            case 388:
                value = data.getTime();
                break;

            case 392:
                value = data.getTimestamp();
                break;

            // value stays null here, and String.format prints it as "null".
            case 404:
                // LOB data is not dumped
                break;

            case 448:
                value = data.getString();
                break;

            case 452:
                value = data.getString();
                break;

            case 480:
                value = data.getDouble();
                break;

            case 483:
                value = data.getFloat();
                break;

            case 484:
                value = data.getBigDecimal();
                break;

            case 492:
                value = data.getLong();
                break;

            case 496:
                value = data.getInt();
                break;

            case 500:
                value = data.getShort();
                break;

            // Any type code not listed is shown through getObject.
            default:
                value = data.getObject();
                break;
            }
        }

        // Prints index, type code padded to four digits, value and name. For example, index 1 of
        // type 496 holding 42 gives "1 [0496] 42 NAME".
        return String.format("%d [%04d] %s %s", data.getDataIndex(), data.getDataType(), value,
                             data.getName());
    }

}
