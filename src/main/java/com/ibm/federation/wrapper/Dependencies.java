/*
 * Holds fixed lists of jar file names, one array per data source kind: HDFS Parquet, the MongoDB
 * driver, and a single BSON jar. The names include version numbers, so each entry must match a jar
 * file name exactly. The three arrays overlap: bson-3.6.3.jar appears in every one of them.
 */
package com.ibm.federation.wrapper;

public class Dependencies {
	
	/**
	 * Jar names for the HDFS Parquet source: Parquet, Avro and Hadoop client jars plus their
	 * transitive libraries; bson-3.6.3.jar is also listed here.
	 */
	public static final String[] HDFS_PARQUET = { "parquet-avro-1.9.0.jar", "parquet-tools-1.9.0.jar",
			"hadoop-common-2.9.2.jar", "hadoop-hdfs-client-2.9.0.jar", "parquet-column-1.9.0.jar",
            "parquet-hadoop-1.9.0.jar","parquet-format-2.3.1.jar",
            "avro-1.8.0.jar","fastutil-6.5.7.jar","hadoop-annotations-2.9.0.jar",
            "commons-cli-1.2.jar","commons-math3-3.1.1.jar","xmlenc-0.52.jar",
            "httpclient-4.5.2.jar","commons-io-2.4.jar","commons-net-3.1.jar",
            "commons-collections-3.2.2.jar","servlet-api-2.5.jar",
            "jetty-server-9.4.17.v20190418.jar","jetty-util-9.4.17.v20190418.jar","jsp-api-2.1.jar",
            "jersey-core-1.9.jar","jersey-json-1.9.jar","jersey-server-1.9.jar","jets3t-0.9.0.jar",
            "commons-lang-2.6.jar","commons-configuration-1.6.jar","commons-lang3-3.4.jar",
            "protobuf-java-2.5.0.jar","gson-2.2.4.jar","hadoop-auth-2.9.0.jar","jsch-0.1.54.jar",
            "curator-client-2.7.1.jar","curator-recipes-2.7.1.jar","jsr305-3.0.0.jar",
            "htrace-core4-4.1.0-incubating.jar","zookeeper-3.5.4-beta.jar","stax2-api-3.1.4.jar",
            "woodstox-core-5.0.3.jar","okhttp-3.14.1.jar","parquet-common-1.9.0.jar",
            "parquet-encoding-1.9.0.jar","parquet-jackson-1.9.0.jar","snappy-java-1.1.1.6.jar",
            "commons-pool-1.5.4.jar","httpcore-4.4.4.jar","jettison-1.1.jar","jaxb-impl-2.2.3-1.jar",
            "jackson-jaxrs-1.8.3.jar","jackson-xc-1.8.3.jar","asm-3.1.jar","java-xmlbuilder-0.4.jar",
            "commons-digester-1.8.jar","commons-beanutils-core-1.8.0.jar","apacheds-kerberos-codec-2.0.0-M15.jar",
            "curator-framework-2.7.1.jar","jline-0.9.94.jar","netty-all-5.0.0.Alpha2.jar","okio-1.4.0.jar",
            "servlet-api-2.5-20081211.jar","jaxb-api-2.2.2.jar","commons-beanutils-1.7.0.jar",
            "jcip-annotations-1.0.jar","apacheds-i18n-2.0.0-M15.jar","api-asn1-api-1.0.0-M20.jar",
            "api-util-1.0.0-M20.jar","stax-api-1.0-2.jar","activation-1.1.jar","paranamer-2.7.jar",
            "commons-codec-1.12.jar","commons-logging-1.2.jar","guava-27.1-jre.jar","commons-compress-1.18.jar",
            "bson-3.6.3.jar","xz-1.5.jar"};
	
	/**
	 * MongoDB driver, its core and the BSON jar, all at the same version 3.6.3.
	 */
	public static final String[] MONGODB_DRIVER ={"mongodb-driver-3.6.3.jar","bson-3.6.3.jar","mongodb-driver-core-3.6.3.jar"};
	
	/**
	 * Contains only the BSON jar, which the other two arrays also list.
	 */
	public static final String[] TEMP_BSON = 
		{"bson-3.6.3.jar"};
	
}
