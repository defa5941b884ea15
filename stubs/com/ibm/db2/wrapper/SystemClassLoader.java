// Stand-in for Db2's federated wrapper API (the host cannot be had here): only what the wrappers and the launcher use.
package com.ibm.db2.wrapper;

import java.net.URL;
import java.net.URLClassLoader;

/**
 * The system class loader of the host's JVM (-Djava.system.class.loader=com.ibm.db2.wrapper.SystemClassLoader):
 * Db2's JVM had a URLClassLoader there, to which the wrappers add their dependency jars.
 */
public class SystemClassLoader extends URLClassLoader {
    static {
        ClassLoader.registerAsParallelCapable();
    }

    public SystemClassLoader(ClassLoader parent) {
        super(new URL[0], parent);
    }
}
