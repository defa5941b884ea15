/*
 * Options are added first; build then produces the library-specific configuration object.
 */
package com.ibm.federation.wrapper.parser;

import java.util.Set;

public interface ParserConfiguration {
	public void addOption(ParserOption option);
    public void addOptions(Set<ParserOption> options);
    public Object build();
}
