package com.ibm.federation.fabric.unfenced;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Class loader that adds a set of JAR files, found under a given directory,
 * to the system class loader. JARs already on the system class path are
 * not added again.
 *
 */
@SuppressWarnings("unused")
public class FederationClassLoader extends URLClassLoader {


    private static Logger logger = Logger.getLogger(FederationClassLoader.class.getName());


    /**
     * The URLs passed here stay with this loader, but loadJars goes through the overridden addURL,
     * which adds each JAR to the system class loader rather than to this instance.
     */
    public FederationClassLoader (URL[] urls){
        super(urls);
    }

    /**
     * Adds each of the supplied JAR files, resolved against the supplied directory,
     * to the system class loader. A JAR is only added if it is not already listed
     * on the system class path.
     *
     * @param prefix An absolute file path pointing to a directory under which the
     * JAR files are to be found
     * @param jars A list of JAR files found in the supplied directory (no relative
     * paths should be supplied
     * @throws IOException
     */
    public void loadJars (File prefix, String jars[])throws IOException {
        if (logger.isLoggable(Level.FINEST)) {
            logger.finest(String.format("> %s %s",prefix, Integer.toString(jars == null ? 0 : jars.length)));
        }

        // A null or empty list returns at once, after the entry trace so the call is still logged.
        if ((jars == null) ||(jars.length == 0))
            return;

        for (String jar : jars) {
            File file = new File(prefix, jar);
            try {
                // Each name is resolved against prefix, so "a.jar" under "/opt/lib" becomes
                // "/opt/lib/a.jar".
                addFile(file.getAbsolutePath());
            } catch (MalformedURLException |URISyntaxException e) {
                // This is not expected
                throw new IOException(e);
            }
        }
        if (logger.isLoggable(Level.FINEST)) {
            logger.finest(String.format("<"));
        }
    }
    /**
     * Add a jar to the system class path;
     *
     * @param path a string file path
     */

    private void addFile (String path)throws URISyntaxException, MalformedURLException,IOException {
        String urlPath = "jar:file://" + path + "!/";
        addURL(new URL(urlPath));
    }


    @Override
    public void addURL(URL url) {

        // Before invoking this method we check all urls on the system classpath to see if we need to add the specified
        // jar file. If the jar file is already on the system classpath we should not add it.
        URLClassLoader sysLoader = (URLClassLoader) getSystemClassLoader();
        URL[] urls = sysLoader.getURLs();
        for (int i = 0; i < urls.length; i++) {
            // The match is on the whole URL string, ignoring case, so only an entry with the same
            // textual form counts as already present.
            if (urls[i].toString().equalsIgnoreCase(url.toString())) {
                return;
            }
        }

        final Class sysclass = URLClassLoader.class;
        try {
            // URLClassLoader.addURL is protected, so it is reached by reflection and made
            // accessible to call it on the system loader instead of this one.
            final Method method = sysclass.getDeclaredMethod("addURL", parameters);
            method.setAccessible(true);
            method.invoke(sysLoader, new Object[] { url });
        } catch (final Throwable t) {
            // Any failure here is only logged through throwing and never rethrown, so the caller
            // gets no error back.
            logger.throwing(FederationClassLoader.class.getName(), "addURL", t);
        }
    }
    /**
     * Parameter list used to look up addURL(URL) by reflection.
     */
    private static final Class[] parameters = new Class[] { URL.class };

}
