// Stand-in for an HDFS cluster: Hadoop's own MiniDFSCluster (hadoop-client-minicluster, Maven
// Central) run in-process on 127.0.0.1 with one DataNode, holding copies of the local files given.
package standin;

import java.nio.file.Files;

import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.fs.FileSystem;
import org.apache.hadoop.fs.Path;
import org.apache.hadoop.hdfs.MiniDFSCluster;

/**
 * Starts an in-process HDFS cluster with one DataNode on the given NameNode port, then copies each
 * LOCAL_FILE=HDFS_PATH argument into it.
 */
public class HdfsStarter {

    /** HdfsStarter NAMENODE_PORT LOCAL_FILE=HDFS_PATH ... */
    public static void main(String[] args) throws Exception {
        MiniDFSCluster cluster = start(Integer.parseInt(args[0]));
        for (int i = 1; i < args.length; i++)
            copy(cluster, args[i].substring(0, args[i].indexOf('=')), args[i].substring(args[i].indexOf('=') + 1));
        System.out.println("HDFS stand-in listening on hdfs://127.0.0.1:" + args[0]);
    }

    public static MiniDFSCluster start(int nameNodePort) throws Exception {
        Configuration conf = new Configuration();
        conf.set(MiniDFSCluster.HDFS_MINIDFS_BASEDIR, Files.createTempDirectory("minidfs").toString());
        return new MiniDFSCluster.Builder(conf).nameNodePort(nameNodePort).numDataNodes(1).build();
    }

    public static void copy(MiniDFSCluster cluster, String localFile, String hdfsPath) throws Exception {
        FileSystem fs = cluster.getFileSystem();
        fs.copyFromLocalFile(new Path(localFile), new Path(hdfsPath));
    }
}
