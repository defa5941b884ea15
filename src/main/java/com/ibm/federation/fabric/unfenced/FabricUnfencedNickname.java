/*
 * Unfenced nickname on a channel's table. It keeps the parsed nickname options and exposes the
 * channel and table names that FabricUnfencedServer.planRequest uses to choose a scan operator.
 */
package com.ibm.federation.fabric.unfenced;

import com.ibm.db2.wrapper.NicknameInfo;
import com.ibm.db2.wrapper.UnfencedGenericNickname;
import com.ibm.db2.wrapper.WrapperException;

import java.util.Locale;

/**
 * Unfenced side of a nickname on a channel's table: REMOTE_SCHEMA names the channel and
 * REMOTE_TABLE the table (the fenced side checks that the table exists).
 */
public class FabricUnfencedNickname extends UnfencedGenericNickname
{
    private NicknameOptionGroup options;

    public FabricUnfencedNickname(String schema, String name, FabricUnfencedServer server)
    {
        super(schema, name, server);
        // The option group is named schema.name, for example MYSCHEMA.B.
        options = new NicknameOptionGroup(schema + "." + name);
    }

    protected void initializeMyNickname(NicknameInfo nicknameInfo) throws WrapperException
    {
        options.processOptions(nicknameInfo);
    }

    public String getRemoteSchema()
    {
        // The channel name is returned exactly as given, so a channel called mychannel stays
        // lowercase. The option must already have a value from initializeMyNickname.
        return options.getOption(NicknameOptionGroup.REMOTE_SCHEMA).getValue().toString();
    }

    public String getRemoteName()
    {
        // Locale.ENGLISH makes the upper-casing the same under every default locale, so 'blocks'
        // always becomes BLOCKS and matches DataModel.Table.BLOCKS in planRequest.
        return options.getOption(NicknameOptionGroup.REMOTE_TABLE).getValue().toString().toUpperCase(Locale.ENGLISH);
    }
}
