-- hdfsparquet select against the HDFS stand-in, holding the file that NestedParquet writes:
--   mkdir -p /Users/jdoe/work/jsonwrapper/data && java -cp ... com.ibm.federation.wrapper.util.NestedParquet
--   java -cp ... standin.HdfsStarter 9000 /Users/jdoe/work/jsonwrapper/data/fixed_len_byte_array.parquet=/data/nested.parquet
create wrapper REST options (UNFENCED_WRAPPER_CLASS 'com.ibm.federation.wrapper.unfenced.RestServiceWrapper')
create server H type hdfsparquet wrapper REST options (HOST '127.0.0.1', PORT '9000')
create user mapping for U server H options (REMOTE_AUTHID 'hdfs', REMOTE_PASSWORD 'none')
create nickname NP for server H options (FILEPATH '/data/nested.parquet')
select * from NP
