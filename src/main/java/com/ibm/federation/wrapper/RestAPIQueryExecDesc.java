/*
 * Serializable description of one remote query's execution: column layout, output mapping, a JSON
 * query list built from the nickname, and pushed-down predicates. Predicates arrive one at a time
 * through addPredicate, which routes them by server type. For mongodriver, each predicate is
 * translated into a BSON filter and collected, and generateFilter must be called afterwards to AND
 * them into the final filter. For other types, equality and OR predicates become URL-style strings
 * kept in separate AND and OR lists. Translation logs its progress into a caller-supplied
 * StringBuffer, and parameter markers are recorded as a bind key naming the field.
 */
package com.ibm.federation.wrapper;

import com.ibm.db2.wrapper.CatalogOption;
import com.ibm.db2.wrapper.RequestExp;
import com.ibm.db2.wrapper.WrapperException;
import com.ibm.federation.wrapper.jsonquery.JsonPathQueryBuilder;
import com.ibm.federation.wrapper.unfenced.RestServiceNickname;
import com.mongodb.MongoClient;
import com.mongodb.client.model.Filters;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.bson.BsonDocument;
import org.bson.conversions.Bson;

public class RestAPIQueryExecDesc implements Serializable {

	private static final long serialVersionUID = 4023664313583839683L;
	
	/**
	 * Both string lists start empty, so getPredicates returns a list rather than null for ids 0
	 * and 1; the BSON list is already created by its field initializer.
	 */
	public RestAPIQueryExecDesc(String serverType, String logPath) {
		acceptedAndPredicates = new ArrayList<String>();
		acceptedOrPredicates = new ArrayList<String>();
		mongoClientFilters.clear();
		this.serverType = serverType;
		this.logPath = logPath;
	}
	
	public void setNumberOfColumns(int number) {
		nicknameColumns = number;
	}
	
	public int getNumberOfColumns() {
		return nicknameColumns;
	}
	
	/**
	 * Sizes the output mapping; setOutputColumn calls made before this are ignored.
	 */
	public void setNumberOfOutputColumns(int number) {
		outputColumns = new int[number];
	}
	
	public void setOutputColumn(int outputIndex, int columnIndex) {
		if (outputColumns != null) {
			outputColumns[outputIndex] = columnIndex;
		}
	}
	
	public int[] getOutputColumns() {
		return outputColumns;
	}
	
	public int getNumberOfOutputColumns() {
		return outputColumns == null ? 0 : outputColumns.length;
	}
	
	/**
	 * Returns -1 when the mapping was never sized or the index is past its end.
	 */
	public int getOutputColumn(int index) {
		return (outputColumns != null && index < outputColumns.length) ? outputColumns[index] : -1;
	}
	
	public void setClobMatchColumn(int column) {
		clobMatchColumn = column;
	}
	
	public int getClobMatchColumn() {
		return clobMatchColumn;
	}
	
	/**
	 * Replaces any earlier JSON query with one built from the nickname by JsonPathQueryBuilder.
	 */
	public void buildJsonQuery(RestServiceNickname nickname) {
		jsonQuery = JsonPathQueryBuilder.buildQuery(nickname);
	}
	
	public List<Query> getJsonQuery() {
		return jsonQuery;
	}
	
	public String getDoc() {
		return doc;
	}

	public void setDoc(String doc) {
		this.doc = doc;
	}

	/**
	 * The server type comparison ignores case; a translated filter of null, as produced for
	 * unsupported expression shapes, is dropped rather than added.
	 */
	public void addPredicate(RequestExp predicate, int flag, StringBuffer sb) throws Exception
	{
		if(serverType.equalsIgnoreCase("mongodriver"))
		{
			BsonDocument filter = generateFilterMongoClient(predicate, sb);
			if(filter != null){
				mongoClientFilters.add(filter);
			}
		}else{
			doAdd(predicate, acceptedAndPredicates, acceptedOrPredicates,flag);
		}
		
	}
	
	
	
	/**
	 * Recursively turns a predicate tree into a BSON document. Two-child nodes are AND/OR (both
	 * children translated and combined), REGEXP_LIKE (column then constant, else an exception), or
	 * a comparison. Other child counts handle SINLIST and NOT. Expressions not of kind 4 fall
	 * through and return null.
	 */
	private BsonDocument generateFilterMongoClient(RequestExp predicate, StringBuffer sb) throws Exception {
		
		BsonDocument filter =  null;
		
		sb.append("\nGenerating mongodb client driver predicates...");
		if (predicate.getKind() == 4) {
			String token = predicate.getToken();
			
			if (predicate.getNumberOfChildren() == 2) {
				boolean reverse = false;
				if(token.equalsIgnoreCase("or") || token.equalsIgnoreCase("and")){ // check for "and/or"
					
					RequestExp e = predicate.getFirstChild();
					BsonDocument filter1 = generateFilterMongoClient(e, sb);
					BsonDocument filter2 = generateFilterMongoClient(e.getNextChild(), sb);
					
					switch (token) {
							case "OR":
								filter = Filters.or(filter1, filter2).toBsonDocument(BsonDocument.class, MongoClient.getDefaultCodecRegistry());
								break;
							case "AND":
								filter = Filters.and(filter1, filter2).toBsonDocument(BsonDocument.class, MongoClient.getDefaultCodecRegistry());
								break;
					}
				}
				else if(token.equalsIgnoreCase("REGEXP_LIKE")){ // REGEXP_LIKE
					RequestExp e = predicate.getFirstChild(); // column
					String fieldName = null;
					Object value = null;
				
					// column followed by a constant
					if(e.getKind() == 1 && e.getNextChild().getKind() == 3 ){
						fieldName = columnString(e, sb);
						value = constantValue(e.getNextChild(), sb);
					}else{
						throw new Exception("BAD input");
					}
					filter = Filters.regex(fieldName, (String) value).toBsonDocument(BsonDocument.class, MongoClient.getDefaultCodecRegistry()); 
					
				}else{
					RequestExp e = predicate.getFirstChild(); // column
					String fieldName = null;
					Object value = null;
					
					// check for the first elm is VALUE rather than COL
					if (e.getKind() == 3 || e.getKind() == 2){
						reverse = true;
						
						fieldName = columnString(e.getNextChild(), sb) ;
						if(e.getKind() == 3 ){ // VALUE
							value = constantValue(e, sb);
						}else{								  // PARAM
							value = " ";
							bindKey = fieldName;
						}
						
					}else{ // column
						fieldName = columnString(e, sb) ;
						if(e.getNextChild().getKind() == 3 ){ // VALUE
							value = constantValue(e.getNextChild(), sb);
						}else if(e.getNextChild().getKind() == 2){ // PARAM
							value = " ";
							bindKey = fieldName;
						}
					}
				
					// Only the ordering operators need the reverse swap, because = and <> are
					// symmetric; any other token throws.
					switch (token) {
							case ">":
								if(!reverse){
									filter = Filters.gt(fieldName, value).toBsonDocument(BsonDocument.class, MongoClient.getDefaultCodecRegistry());
								}else{
									filter = Filters.lt(fieldName, value).toBsonDocument(BsonDocument.class, MongoClient.getDefaultCodecRegistry());
								}
								break;
							case ">=":
								if(!reverse){
									filter = Filters.gte(fieldName, value).toBsonDocument(BsonDocument.class, MongoClient.getDefaultCodecRegistry());
								}else{
									filter = Filters.lte(fieldName, value).toBsonDocument(BsonDocument.class, MongoClient.getDefaultCodecRegistry());
								}
								break;
							case "=":
								filter = Filters.eq(fieldName, value).toBsonDocument(BsonDocument.class, MongoClient.getDefaultCodecRegistry());
								break;
							case "<=":
								if(!reverse){
									filter = Filters.lte(fieldName, value).toBsonDocument(BsonDocument.class, MongoClient.getDefaultCodecRegistry());
								}else{
									filter = Filters.gte(fieldName, value).toBsonDocument(BsonDocument.class, MongoClient.getDefaultCodecRegistry());
								}
								break;
							case "<":
								if(!reverse){
									filter = Filters.lt(fieldName, value).toBsonDocument(BsonDocument.class, MongoClient.getDefaultCodecRegistry());
								}else{
									filter = Filters.gt(fieldName, value).toBsonDocument(BsonDocument.class, MongoClient.getDefaultCodecRegistry());
								}
								break;
							case "<>":
								filter = Filters.ne(fieldName, value).toBsonDocument(BsonDocument.class, MongoClient.getDefaultCodecRegistry());
								break;
							default:
								throw new Exception("Invalid filter input");
					}
				}
			} else { // SINLIST, NOT etc.
				// The first child is the column and every following sibling is a constant; with
				// three children, col IN (1, 2) gives values [1, 2].
				if (token.equalsIgnoreCase("SINLIST")) {
					List<Object> values  = new ArrayList<Object>();
					Object value = null;
					String field = null;

					RequestExp e = predicate.getFirstChild(); // column
					field = columnString(e, sb) ;
					// iterate through all values
					for (int i = 1; i < predicate.getNumberOfChildren(); i++) {
						e = e.getNextChild();
						value = constantValue(e, sb);
						values.add(value);
					}
					
					filter = Filters.in(field, values).toBsonDocument(BsonDocument.class, MongoClient.getDefaultCodecRegistry());
				}
				// NOT has a single child, which is translated recursively and wrapped in a
				// negation.
				if (token.equalsIgnoreCase("NOT")) {
					RequestExp e = predicate.getFirstChild();
					BsonDocument filter1 = generateFilterMongoClient(e, sb);
					filter = Filters.not(filter1).toBsonDocument(BsonDocument.class, MongoClient.getDefaultCodecRegistry());
				}
			}
		}
		sb.append("\nMongoDB driver client filter added:" + filter);
		return filter;
	}
		
	
	/**
	 * Looks up the column's JPATH catalog option on its nickname and drops the first two
	 * characters, so a JPATH of $.a.b gives the field a.b.
	 */
	private String columnString(RequestExp predicate, StringBuffer sb) throws WrapperException{
		CatalogOption option = null;
		String field = null;
		String jpath=null;
		String column = predicate.getColumnName().trim();
		option = predicate.getQuantifier().getNickname().getInfo().getColumn(column).getOption("JPATH");
		jpath = option.getValue();
		field = jpath.substring(2); // parse the field information
		sb.append("column info:" + field);
		return field;
	}
	
	/**
	 * Reads the constant with the getter that matches its SQL type code; unknown codes yield null,
	 * which is logged and returned as is.
	 */
	private Object constantValue(RequestExp predicate, StringBuffer sb) throws WrapperException{
		Object constant = null;
		short  dataType = predicate.getValue().getDataType();
		// SQL data type codes of the constant
		switch(dataType){
		   case 492:
			   constant =  predicate.getValue().getLong();
			   break;
		   case 496:
			   constant =  predicate.getValue().getInt();
			   break;
		   case 484:
			   constant =   predicate.getValue().getBigDecimal();
			   break;
		   case 448:
			   constant =  predicate.getValue().getString();
			   break;
		   case 404:
			   constant =  predicate.getValue().getForBitData();
			   break;
		   case 500:
			   constant =  predicate.getValue().getShort();
			   break;
		   case 480:
			   constant =  predicate.getValue().getDouble();
			   break;
		   case 384:
			   constant =  predicate.getValue().getDate();
			   break;
		   case 388:
			   constant =  predicate.getValue().getTime();
			   break;
		   case 392:
			   constant =  predicate.getValue().getTimestamp();
			   break;
		   case 483:
			   constant =  predicate.getValue().getFloat();
			   break;
		   case 452:
			   constant =  predicate.getValue().getString();
			   break;
		   case 408:
			   constant =  predicate.getValue().getString();
			   break;
		   default:
			   constant = null;
			   break;
		}
		
		sb.append("constant value:" + constant);
		
		return constant;
	}
	

	/**
	 * Builds string filters for non-driver servers. An = node with a column on the left and a
	 * constant on the right becomes filter_<field>=<URL-encoded value>, for example
	 * filter_name=Bob+Lee. It goes to the OR list when flag is 1 and to the AND list otherwise,
	 * and if either side is of another kind nothing is added. An OR node recurses into both
	 * children with flag 1, so their equalities land in the OR list; other tokens add nothing.
	 */
	private static void doAdd(RequestExp predicate, List<String> and, List<String> or, int flag) throws WrapperException
	{
		String op = null;
		String field = null;
		String constant = null;
			
		if(predicate.getToken().equals("="))
		{
			RequestExp expL = predicate.getFirstChild();
			RequestExp expR = expL.getNextChild();
			op = predicate.getToken();
			if(expL.getKind() == 1) // column
			{
				String column = expL.getColumnName().trim();
				CatalogOption option = expL.getQuantifier().getNickname().getInfo().getColumn(column).getOption("JPATH");
				String jpath = option.getValue();
				field = jpath.substring(2);
			}
			if(expR.getKind() == 3) // constant
			{
				try {
					constant = URLEncoder.encode(expR.getValue().getObject().toString().trim(), "UTF-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			}
			
			if(op != null && field != null && constant != null)
			{
				if(flag == 1){
					or.add("filter_"+field+op+constant );
				}else{
					and.add("filter_"+field+op+constant);
				}
				
			}
			return;
		}
		
		if(predicate.getToken().equalsIgnoreCase("or"))
		{
			RequestExp e = predicate.getFirstChild();
			if(e != null){
				doAdd(e, and, or, 1);
				doAdd(e.getNextChild(), and, or, 1);
			}
			return;
		}
		
	}
	
	/**
	 * Id 0 returns the AND list, 1 the OR list, and any other id returns null.
	 */
	public List<String> getPredicates(int id) {
		if(id == 0){
			return acceptedAndPredicates;
		}
		if(id == 1){
			return acceptedOrPredicates;
		}
		return null;
	}
	
	public List<BsonDocument> getMongoClientFilters(){
		return mongoClientFilters;
	}
 
	public BsonDocument getMongoClientFinalFilter(){
		return mongoClientFinalFilter;
	}

	/**
	 * Must run after all addPredicate calls, since it ANDs every collected BSON filter into the
	 * final filter. With none collected, the final filter keeps its previous value, which is null
	 * unless an earlier call set it.
	 */
	public void generateFilter(StringBuffer sb) throws WrapperException
	{
		List<BsonDocument> filterList = mongoClientFilters;
		
		if(mongoClientFilters.size() > 0)
		{
			Bson[] filterArray = filterList.toArray(new Bson[filterList.size()]);
			mongoClientFinalFilter = Filters.and(filterArray).toBsonDocument(BsonDocument.class, MongoClient.getDefaultCodecRegistry());

		}
		sb.append("\nmongoClientFilter:" + mongoClientFinalFilter);
		
	}

	public int getBindIndex( )
	{
		return _bindIndex;
	}

	public void setBindIndex( int bindIndex )
	{
		this._bindIndex = bindIndex;
	}

	public String getBindKey()
	{
		return bindKey;
	}
	
	private String doc = null;
	private int nicknameColumns = 0;
	private int[] outputColumns = null;
	private int clobMatchColumn = -1;
	private List<Query> jsonQuery = null;
	private List<String> acceptedAndPredicates = null;
	private List<String> acceptedOrPredicates = null;
	
	protected String serverType;
	protected String logPath = null;
	
	private BsonDocument mongoClientFinalFilter = null;
	/**
	 * Initialized here, so the constructor's clear runs on an already empty list.
	 */
	private List<BsonDocument> mongoClientFilters = new ArrayList<BsonDocument>();

	/**
	 * The bind index stays -1 until setBindIndex is called.
	 */
	private int _bindIndex = -1;
	private String bindKey = null;

}
