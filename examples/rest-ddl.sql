-- REST-service wrapper: DDL and a pass-through session (run from the README's start command)
create wrapper REST options (UNFENCED_WRAPPER_CLASS 'com.ibm.federation.wrapper.unfenced.RestServiceWrapper', LOG_PATH '/tmp/fedlog')
create server MONGO type mongodbrest version 1 wrapper REST options (HOST '127.0.0.1', PORT '27080', DBNAME 'test', LOG_PATH '/tmp/fedlog')
create user mapping for DEMO server MONGO options (REMOTE_AUTHID 'demo_user', REMOTE_PASSWORD 'secret', LOG_PATH '/tmp/fedlog')
create nickname STUDENTS (NAME VARCHAR(32) options (JPATH '$.name'), AGE INTEGER options (JPATH '$.age')) for server MONGO options (DOC 'students', LOG_PATH '/tmp/fedlog')
create nickname N_IMPLICIT for server MONGO options (DOC 'implicit')
create function mapping M1 for MYFUNC(INTEGER, VARCHAR) server MONGO options (REMOTE_NAME 'myfunc')
create server BAD type foo wrapper REST options (HOST 'h', DBNAME 'd')
alter server MONGO options (drop HOST)
passthru MONGO select * from a
passthru MONGO select 1
