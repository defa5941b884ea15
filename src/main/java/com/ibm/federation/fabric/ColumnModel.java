/*
 * Describes one column of a DB2 wrapper table and fills values for it: each instance holds the
 * column name, type schema and name, nullability, optional length and scale, and a for-bit-data
 * flag. setColumnInfo copies this description into a ColumnInfo under a given index. setValue
 * hands each source object of type S to the subclass's setTypedValue, which writes it into
 * RuntimeData. Subclasses can override the init hook, which the constructor calls, to adjust
 * settings such as setForBitData.
 */
package com.ibm.federation.fabric;

import com.ibm.db2.wrapper.ColumnInfo;
import com.ibm.db2.wrapper.RuntimeData;
import com.ibm.db2.wrapper.WrapperException;

import java.io.Serializable;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class ColumnModel<S> implements Serializable {
	private static Logger logger = Logger.getLogger(ColumnModel.class.getName());

	private String name;
	private String typeSchema;
	private String typeName;
	private boolean nullable;
	private Integer length;
	private Short scale;
	private boolean forBitData;
	
	public ColumnModel(String name, String typeSchema, String typeName) {
		this(name,typeSchema,typeName,true);
	}

	public ColumnModel(String name, String typeSchema, String typeName, boolean nullable) {
		this(name,typeSchema,typeName,nullable,null,null);
	}

	public ColumnModel(String name, String typeSchema, String typeName, boolean nullable, Integer length) {
		this(name,typeSchema,typeName,nullable,length,null);
	}	
	
	/**
	 * The shorter constructors delegate here with nullable true and null length and scale. init
	 * runs during superclass construction, so an override runs before any subclass field
	 * initializers or constructor body.
	 */
	public ColumnModel(String name, String typeSchema, String typeName, boolean nullable, Integer length, Short scale) {
		this.name = name;
		this.typeSchema = typeSchema;
		this.typeName = typeName;
		this.nullable = nullable;
		this.forBitData = false;
		this.length = length;
		this.scale = scale;
		init();
		if ( logger.isLoggable(Level.FINEST) ) {
			logger.finest(String.format("%s %s %s %s - %s", name, typeSchema, typeName, nullable, this));
		}
	}
		
	public String getName() {
		return this.name;
	}
	
	protected void init() {
	}
	
	protected abstract void setTypedValue(RuntimeData values, S source) throws WrapperException;
	
	/**
	 * Being final, this is the single entry point for values, and all type-specific conversion
	 * stays in setTypedValue.
	 */
	public final void setValue(RuntimeData values, S source) throws WrapperException {
		setTypedValue(values,source);
	}
	
	protected final void setForBitData(boolean forBitData) {
		this.forBitData = forBitData;
	}
	
	/**
	 * Length and scale are set only when non-null, and the bit-data flag only when true, so
	 * ColumnInfo keeps its own defaults for anything not specified.
	 */
	public void setColumnInfo(short index, ColumnInfo column) {
		column.setColumnID(index);
		column.setColumnName(name);
		column.setTypeSchema(typeSchema);
		column.setTypeName(typeName);
		column.setNulls(nullable);
		if ( length != null ) {
			column.setOrgLength(length);
		}
		if ( scale != null ) {
			column.setOrgScale(scale);
		}
		if ( forBitData ) {
			column.setForBitData(forBitData);
		}
		if ( logger.isLoggable(Level.CONFIG) ) {
			logger.config(String.format("Col. %d: %s", index, this));
		}
	}
	
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append(this.name).append(" ").append(this.typeSchema).append(".").append(this.typeName);
		if ( this.length!=null ) {
			sb.append(" ").append(length);
		}
		if ( this.scale!=null ) {
			sb.append(".").append(scale);
		}
		if ( this.forBitData ) {
			sb.append(" FOR BIT DATA");
		}
		return sb.toString();
	}
}
