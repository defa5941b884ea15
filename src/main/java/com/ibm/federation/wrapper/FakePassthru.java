/*
 * Returns eight fixed rows for the single statement it accepts, with no remote access. prepare and
 * describe check the statement and set up two column descriptors. open resets the row counter.
 * Each fetch writes the next row's two values until the ninth call reports end of data.
 */
package com.ibm.federation.wrapper;

import com.ibm.db2.wrapper.RemoteConnection;
import com.ibm.db2.wrapper.RemotePassthru;
import com.ibm.db2.wrapper.RuntimeDataDesc;
import com.ibm.db2.wrapper.RuntimeDataDescList;
import com.ibm.db2.wrapper.RuntimeDataList;
import com.ibm.db2.wrapper.WrapperException;
import com.ibm.db2.wrapper.WrapperUtilities;

/**
 * Pass-through wrapper that returns fabricated rows.
 */
public class FakePassthru extends RemotePassthru {

	public FakePassthru(RemoteConnection activeConnection, long cRemotePassthru) {
		super(activeConnection, cRemotePassthru);
	}

	/**
	 * Only the statement "select * from a" is accepted; it is described as
	 * a 20 byte character column and an integer column.
	 */
	public void prepare(RuntimeDataDescList dataDescriptionList) throws WrapperException {
	    // The match ignores case but is otherwise exact, so extra spaces or a trailing semicolon
	    // lead to the -142 error.
	    if(!getSQLStatement().equalsIgnoreCase("select * from a"))
			throw new WrapperException(-142, "FPD", null);
		short codepage = (short) WrapperUtilities.getCodepage();
		// The first descriptor is the 20-byte character column and the second the 4-byte integer
		// column, both in the database's current code page.
		RuntimeDataDesc dataDesc_1 = new RuntimeDataDesc((short) 452, 20, codepage, (short)-1);
		RuntimeDataDesc dataDesc_2 = new RuntimeDataDesc((short) 496, 4, codepage, (short)-1);
		dataDescriptionList.setNumberOfValues(2);
		dataDescriptionList.setValue(dataDesc_1, 0);
		dataDescriptionList.setValue(dataDesc_2, 1);
	}

	public void describe(RuntimeDataDescList dataDescriptionList) throws WrapperException {
		prepare(dataDescriptionList);
	}

	public void open() throws WrapperException {
		_rowIndex = 0;
	}

	public void fetch() throws WrapperException {
		// open sets the counter to 0 and the pre-increment makes the rows 1 through 8; the third
		// fetch, for example, writes "Row 3" and -3.
		if(++_rowIndex > 8)
		{
			reportEof();
			return;
		}
		RuntimeDataList outputDataList = getOutputData();
		outputDataList.getValue(0).setString("Row " + _rowIndex);
		outputDataList.getValue(1).setInt(-_rowIndex);
	}
	
	int _rowIndex = 0;
}
