/*
 * Plain holder for one Parquet field's name, type, original type, type length and repetition
 * flags, filled through setters and read back through getters.
 */
package com.ibm.federation.wrapper;

/**
 * Describes one top-level field of a Parquet file: its name, Parquet type, original type, length
 * and repetition.
 */
public class FieldsDescriptor {
	private String name;
	private String type;
	private String originalType;
	/**
	 * Zero until setTypeLength is called.
	 */
	private int typeLength;
	/**
	 * Both flags default to false until set.
	 */
	private boolean repeated;
	private boolean required;

	public void setName(String name) {
		this.name = name;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getOriginalType() {
		return originalType;
	}

	public void setOriginalType(String originalType) {
		this.originalType = originalType;
	}

	public int getTypeLength() {
		return typeLength;
	}

	public void setTypeLength(int typeLength) {
		this.typeLength = typeLength;
	}

	public boolean isRepeated() {
		return repeated;
	}

	public void setRepeated(boolean repeated) {
		this.repeated = repeated;
	}

	public void setRequired(boolean required) {
		this.required = required;
	}
}
