/*
 * Defines the serializable base for fabric scan operators: it holds a lower-cased channel name,
 * the output column models, an optional interval set and a map of parameter values. Callers are
 * expected to set the parameter order first. setRuntimeValues then copies each incoming value into
 * the map under the handle named at the same position in that order. getRange resolves the
 * interval set against those values. The connection is not serialized, so it stays null after
 * deserialization until setConnection is called, and subclasses then drive the scan through open,
 * fetch and close.
 */
package com.ibm.federation.fabric.fenced;

import com.ibm.db2.wrapper.RuntimeDataList;
import com.ibm.db2.wrapper.WrapperException;
import com.ibm.federation.fabric.ColumnModel;
import com.ibm.federation.fabric.connection.FabricConnection;
import com.ibm.federation.fabric.connection.IntervalSet;
import com.ibm.federation.fabric.connection.Range;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class FabricOperator<S>
    implements Serializable
{
    private static final long serialVersionUID = -5721928142403954897L;
    private static Logger logger = Logger.getLogger(FabricOperator.class.getName());

    /**
     * Lower-cased with Locale.ENGLISH, so "MyChannel" always becomes "mychannel" whatever the
     * default locale is; a Turkish default locale would otherwise turn 'I' into a dotless 'ı'.
     */
    private String channel;
    private List<ColumnModel<S>> columns;
    private IntervalSet intervalSet;
    /**
     * Maps a parameter handle to its bound long value; the key set defines the unbound parameters,
     * and setRuntimeValues only overwrites keys already present, so entries must be added through
     * getRuntimeValues beforehand.
     */
    private HashMap<Integer, Long> runtimeValues;
    /**
     * Entry i gives the handle that receives the i-th runtime input value; it starts empty, so
     * binding is skipped until an order is set.
     */
    private int[] paramOrder;

    /**
     * Transient, so it is null after deserialization until setConnection runs, as the query open
     * does before calling open.
     */
    private transient FabricConnection connection;

    /**
     * Serializable No Arg Constructor
     */
    public FabricOperator()
    {
    };

    public FabricOperator(String channel)
    {
        this.channel = channel.toLowerCase(Locale.ENGLISH);
        this.columns = new ArrayList<ColumnModel<S>>();
        this.runtimeValues = new HashMap<Integer, Long>();
        this.paramOrder = new int[0];
    }

    public String getChannel()
    {
        return channel;
    }

    public void addColumn(ColumnModel<S> column)
    {
        // Column position matters: subclasses fill the i-th output value from the i-th column
        // added.
        columns.add(column);

        if (logger.isLoggable(Level.FINE))
        {
            logger.fine(String.format("%s will return column %s", getClass().getSimpleName(),
                                      column));
        }
    }

    public int getColumnCount()
    {
        return columns.size();
    }

    public ColumnModel<S> getColumn(int index)
    {
        return columns.get(index);
    }

    protected void setConnection(FabricConnection connection)
    {
        this.connection = connection;
    }

    protected FabricConnection getConnection()
    {
        return connection;
    }

    public void setIntervalSet(IntervalSet intervalSet)
    {
        this.intervalSet = intervalSet;
    }

    public Range getRange()
    {
        if (intervalSet != null)
        {
            if (logger.isLoggable(Level.FINE))
            {
                logger.finest(String.format("Resolving IntervalSet: %s", intervalSet));
            }
            // Uses whatever values are in runtimeValues now, so the range reflects the inputs only
            // if setRuntimeValues has already bound them.
            Range range = intervalSet.resolve(runtimeValues);

            if (logger.isLoggable(Level.FINE))
            {
                logger.finest(String.format("Resolved Range: %s", range));
            }

            return range;
        }
        else
        {
            // With no interval set the range is built from 0L alone.
            return new Range(0L);
        }
    }

    public void setRuntimeValues(RuntimeDataList inputValues)
        throws WrapperException
    {
        if (logger.isLoggable(Level.FINE))
        {
            logger.fine(String.format("Unbound parameters size: %s", runtimeValues.size()));
        }

        // Detect if no runtime values have been passed during execution
        if (inputValues == null || inputValues.getNumberOfValues() == 0)
        {
            if (logger.isLoggable(Level.FINE))
            {
                logger.fine(String.format("There are no runtime values"));
            }
            // Returning early keeps any previously bound values in the map unchanged.
            return;
        }

        if (logger.isLoggable(Level.FINE))
        {
            logger.fine(String.format("Runtime values size: %s", inputValues.getNumberOfValues()));
        }

        // Ensure that all unbound parameters contain runtime values
        if (inputValues.getNumberOfValues() != runtimeValues.size())
        {
            if (logger.isLoggable(Level.FINE))
            {
                logger.fine(String.format("The number of unbound parameters (%s) does not match the number of runtime values (%s)",
                                          runtimeValues.size(), inputValues.getNumberOfValues()));
            }
            // On a count mismatch nothing is bound at all, so no partial update is left in the
            // map.
            return;
        }

        // Ensure that all ordered parameters contain runtime values
        if (paramOrder.length != inputValues.getNumberOfValues())
        {
            if (logger.isLoggable(Level.FINE))
            {
                logger.fine(String.format("The number of ordered parameters (%s) does not match the number of runtime values (%s)",
                                          paramOrder.length, inputValues.getNumberOfValues()));
            }
            // Same all-or-nothing rule for the ordering array, which protects the paramOrder[i]
            // lookup below from running past its end.
            return;
        }

        // Bind runtime values to unbound parameters maintaining a caller identified parameter
        // order
        for (int i = 0; i < inputValues.getNumberOfValues(); i++)
        {
            try
            {
                // Example: paramOrder {7, 3} with inputs [10, 20] and existing keys 7 and 3 gives
                // runtimeValues {7=10, 3=20}.
                int paramHandle = paramOrder[i];
                if (runtimeValues.containsKey(paramHandle))
                {
                    runtimeValues.put(paramHandle, inputValues.getValue(i).getLong());
                }
                else
                {
                    throw new WrapperException(String.format("A runtime value entry was never created for handle: %s",
                                                             paramHandle));
                }
            }
            catch (WrapperException we)
            {
                throw new WrapperException(String.format("Unable to convert runtime value to Long: %s",
                                                         inputValues.getValue(i)));
            }
        }
    }

    public HashMap<Integer, Long> getRuntimeValues()
    {
        // Returns the live map, so changes made by a caller are seen by setRuntimeValues and
        // getRange.
        return runtimeValues;
    }

    public void setParameterOrder(int[] paramOrder)
    {
        if (logger.isLoggable(Level.FINE))
        {
            logger.fine(String.format("Parameter order: %s", Arrays.toString(paramOrder)));

        }

        // Keeps the caller's array itself, so later changes to it alter the binding order.
        this.paramOrder = paramOrder;
    }

    /**
     * Subclasses implement the scan: open prepares state, fetch fills one row and returns false
     * once no row remains, and close ends the scan.
     */
    public abstract void open()
        throws WrapperException;

    public abstract boolean fetch(RuntimeDataList values)
        throws WrapperException;

    public abstract void close()
        throws WrapperException;

}
