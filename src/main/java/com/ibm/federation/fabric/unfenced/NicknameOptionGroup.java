/*
 * Declares the options a NICKNAME object accepts. The constructor registers four string options
 * under the nickname's name. This class adds no validation rule of its own.
 */
package com.ibm.federation.fabric.unfenced;

import com.ibm.federation.fabric.OptionGroup;

public class NicknameOptionGroup extends OptionGroup {

    private static final String TYPE = "NICKNAME";

    public static final String SERVER = "SERVER";
    public static final String READ_ONLY = "READ_ONLY";
    public static final String REMOTE_TABLE = "REMOTE_TABLE";
    public static final String REMOTE_SCHEMA = "REMOTE_SCHEMA";

    public NicknameOptionGroup(String nickName) {
        super(TYPE, nickName);

        // Each option is a plain string, so any value, including a read-only flag, is stored as
        // given and not checked here.
        defineOption(new StringOption(SERVER, getObjectName(), getObjectType()));
        defineOption(new StringOption(READ_ONLY, getObjectName(), getObjectType()));
        defineOption(new StringOption(REMOTE_TABLE, getObjectName(), getObjectType()));
        defineOption(new StringOption(REMOTE_SCHEMA, getObjectName(), getObjectType()));
    }

}
