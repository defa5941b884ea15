/*
 * Builds a Hadoop Configuration that points at one HDFS NameNode.
 */
package com.ibm.federation.wrapper.hdfs;

import org.apache.hadoop.conf.Configuration;

/**
 * Hadoop configuration for the HDFS file system of a server.
 */
public class HDFSClient {

	/**
	 * @param hdfsURI hdfs://host:port of the NameNode
	 * @return a configuration whose default file system is that NameNode
	 */
	public static Configuration getConf(String hdfsURI) {
		Configuration conf = new Configuration();
		// Hadoop resolves a path that has no scheme, such as /data/sample.parquet, against
		// fs.defaultFS.
		conf.set("fs.defaultFS", hdfsURI);
		return conf;
	}
}
