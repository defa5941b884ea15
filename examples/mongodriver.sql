-- mongodriver select against the MongoDB stand-in (standin.MongoServerStarter 27117 demo_user '<password>' test students examples/students.json)
create wrapper REST options (UNFENCED_WRAPPER_CLASS 'com.ibm.federation.wrapper.unfenced.RestServiceWrapper')
create server MDB type mongodriver wrapper REST options (HOST '127.0.0.1', PORT '27117', DBNAME 'test', LOG_PATH '/tmp/fedlog')
create user mapping for DEMO server MDB options (REMOTE_AUTHID 'demo_user', REMOTE_PASSWORD '<password>')
create nickname STUDENTS (ID INTEGER options (JPATH '$._id'), NAME VARCHAR(32) options (JPATH '$.name'), AGE INTEGER options (JPATH '$.age'), CREDITS BIGINT options (JPATH '$.credits'), RANK SMALLINT options (JPATH '$.rank'), GPA DOUBLE options (JPATH '$.gpa'), FEE DECIMAL(8,2) options (JPATH '$.fee'), ENROLLED DATE options (JPATH '$.enrolled'), UPDATED TIMESTAMP options (JPATH '$.updated'), CITY VARCHAR(20) options (JPATH '$.address.city')) for server MDB options (DOC 'students')
select ID, NAME, CREDITS, RANK, GPA, FEE, ENROLLED, UPDATED, CITY from STUDENTS
select ID, NAME from STUDENTS where ID >= 124 and NAME = 'John Doe'
select ID, NAME from STUDENTS where ID IN (123, 125)
select ID, NAME from STUDENTS where NOT (ID = 123) or NAME <> 'x'
select ID from STUDENTS where ID = ? using 126
create function mapping RL for REGEXP_LIKE(VARCHAR, VARCHAR) server MDB
select ID, NAME from STUDENTS where REGEXP_LIKE(NAME, '^J')
select ID, AGE from STUDENTS
select * from STUDENTS, STUDENTS
