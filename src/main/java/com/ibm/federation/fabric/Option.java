package com.ibm.federation.fabric;

import com.ibm.federation.fabric.exceptions.InvalidOptionValueException;

import java.lang.reflect.ParameterizedType;

/**Generic definition of an option for the blockchain data source.
 * @param <T> the data type of the option value 
 */
public abstract class Option<T>
{
    /**Creates a new option with the supplied name.
     * No value is set while this option is in this state.
     * @param name the name of the option
     */
    public Option(
        String name
        )
    {
        this.name = name;
    }
    
    /**Sets the value of this option to the supplied value.
     * It must successfully pass any validation set by the option.
     * @param value the value to set
     * @throws InvalidOptionValueException thrown if the supplied value does not 
     *      pass validation; thrown from this method to keep this option in 
     *      a valid state
     */
    final void setValue(
        String value
        ) throws InvalidOptionValueException
    {
        // The field is assigned only after validation succeeds, so a rejected value leaves the
        // previous value, or none, in place.
        this.value = validateValue(value);
    }
    
    /**Validates the supplied value against the validation logic of this 
     * option type.
     * @param value the value to validate
     * @return the data type representation of the option value when it is
     *      valid
     * @throws InvalidOptionValueException thrown if the value does not pass 
     *      validation
     */
    protected abstract T validateValue(
        String value
        ) throws InvalidOptionValueException;
    
    /**Returns the name of this option.
     * @return the name of this option
     */
    public String getName()
    {
        return name;
    }
    
    /**Has the value of this option been set?
     * @return 
     *      true if a value has been set for this option; false if it has no value
     */
    public boolean isSet()
    {
        // Relies on validateValue never returning null; a null result would leave the option
        // looking unset.
        return value != null;
    }
    
    /**Returns the value of this option as an object of the data type of this
     * option or null if the option has not been set.
     * @return a typed representation of this option's value or null if the option
     *      has not been set
     */
    public T getValue()
    {
        return value;
    }
    
    @Override
    /**Returns a human readable String representation of this option.
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append(name).append(": ");
        if (value != null)
        {
            sb.append(value);
        }
        // Requires the runtime class to extend Option directly with a concrete type argument, as
        // StringOption does with Option<String>, which appends " [java.lang.String]". Otherwise
        // the cast or the index fails.
        sb.append(" [")
            .append(((ParameterizedType)
                getClass()
                    .getGenericSuperclass())
                        .getActualTypeArguments()[0].getTypeName())
            .append("]");
        return sb.toString();
    }
    
    private String name;
    private T value;
    {
        value = null;
    }
}
