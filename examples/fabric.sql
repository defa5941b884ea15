-- Fabric wrapper against the peer stand-in (see the README: make-crypto.sh, FabricPeerStarter 7051 mychannel Org1MSP /tmp/crypto/org1.example.com examples/transactions.txt)
create wrapper FABRIC options (UNFENCED_WRAPPER_CLASS 'com.ibm.federation.fabric.unfenced.FabricUnfencedWrapper', KMS_CONNECTOR 'CRYPTOGEN_FS_KMS')
create server LEDGER type fabric wrapper FABRIC options (PEER_URL 'grpc://127.0.0.1:7051', KMS_FS_MSP_ID 'Org1MSP', KMS_FS_CRYPTOGEN_ORG_ROOT '/tmp/crypto/org1.example.com')
create user mapping for DEMO server LEDGER options (REMOTE_AUTHID 'Admin')
create nickname BLOCKS for server LEDGER options (REMOTE_SCHEMA 'mychannel', REMOTE_TABLE 'BLOCKS')
create nickname TXS for server LEDGER options (REMOTE_SCHEMA 'mychannel', REMOTE_TABLE 'TRANSACTIONS')
select * from BLOCKS
select ORDINAL from BLOCKS where ORDINAL >= 1 and ORDINAL < 3
select ORDINAL from BLOCKS where ORDINAL = ? using 2
select ORDINAL from BLOCKS where ORDINAL <> 1
select ORDINAL from BLOCKS where ORDINAL = 0 or ORDINAL = 2
select * from TXS
select BLOCK_ORDINAL, ORDINAL, IS_VALID, VALIDATION_CODE, ARG_0 from TXS where BLOCK_ORDINAL = 2
