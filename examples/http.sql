-- mongodbrest, restheart, couchdb and cloudant selects against the HTTP stand-ins:
--   standin.RestServiceStarter mongodbrest 28017 demo secret people=examples/people.json
--   standin.RestServiceStarter restheart 28018 demo secret people=examples/people.json
--   standin.RestServiceStarter couchdb 28019 demo secret people=examples/people.json
create wrapper REST options (UNFENCED_WRAPPER_CLASS 'com.ibm.federation.wrapper.unfenced.RestServiceWrapper')
create server MREST type mongodbrest wrapper REST options (HOST '127.0.0.1', PORT '28017', DBNAME 'test')
create server RH type restheart wrapper REST options (HOST '127.0.0.1', PORT '28018', DBNAME 'test')
create server COUCH type couchdb wrapper REST options (HOST '127.0.0.1', PORT '28019', DBNAME 'test')
create server CL type cloudant wrapper REST options (HOST '127.0.0.1', PORT '28020', DBNAME 'test')
create user mapping for DEMO server MREST options (REMOTE_AUTHID 'demo', REMOTE_PASSWORD 'secret')
create user mapping for DEMO server RH options (REMOTE_AUTHID 'demo', REMOTE_PASSWORD 'secret')
create user mapping for DEMO server COUCH options (REMOTE_AUTHID 'demo', REMOTE_PASSWORD 'secret')
create user mapping for DEMO server CL options (REMOTE_AUTHID 'demo', REMOTE_PASSWORD 'secret')
create nickname P1 (ID INTEGER options (JPATH '$.id'), NAME VARCHAR(20) options (JPATH '$.name'), BIG BIGINT options (JPATH '$.big'), SMALL SMALLINT options (JPATH '$.small'), SCORE DOUBLE options (JPATH '$.score'), FEE DECIMAL(8,2) options (JPATH '$.fee'), BORN DATE options (JPATH '$.born'), AT TIME options (JPATH '$.at'), TS TIMESTAMP options (JPATH '$.ts'), CITY VARCHAR(10) options (JPATH '$.address.city')) for server MREST options (DOC 'people')
create nickname P2 (ID INTEGER options (JPATH '$.id'), NAME VARCHAR(20) options (JPATH '$.name'), BIG BIGINT options (JPATH '$.big'), SMALL SMALLINT options (JPATH '$.small'), SCORE DOUBLE options (JPATH '$.score'), FEE DECIMAL(8,2) options (JPATH '$.fee'), BORN DATE options (JPATH '$.born'), AT TIME options (JPATH '$.at'), TS TIMESTAMP options (JPATH '$.ts'), CITY VARCHAR(10) options (JPATH '$.address.city')) for server RH options (DOC 'people')
create nickname P3 (ID INTEGER options (JPATH '$.id'), NAME VARCHAR(20) options (JPATH '$.name'), BIG BIGINT options (JPATH '$.big'), SMALL SMALLINT options (JPATH '$.small'), SCORE DOUBLE options (JPATH '$.score'), FEE DECIMAL(8,2) options (JPATH '$.fee'), BORN DATE options (JPATH '$.born'), AT TIME options (JPATH '$.at'), TS TIMESTAMP options (JPATH '$.ts'), CITY VARCHAR(10) options (JPATH '$.address.city')) for server COUCH options (VIEW 'people')
create nickname P4 (ID INTEGER options (JPATH '$.id')) for server CL options (DOC 'people')
select * from P1
select ID, NAME from P1 where NAME = 'Person 7'
create function mapping MOR for OR(BOOLEAN, BOOLEAN) server RH
select ID, NAME from P2 where NAME = 'Person 7' or NAME = 'Person 140'
select * from P2
select * from P3
select ID, NAME from P3 where NAME = 'Person 7'
select * from P4
