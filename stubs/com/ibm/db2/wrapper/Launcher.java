// Stand-in for the Db2 federated server itself: it reads statements, one a line, and runs them
// through the wrappers as Db2 would (register, alter, initialize, plan, hand the exec descriptor on
// to the fenced side, open/fetch/close), printing OK, the rows, or the WrapperException.
package com.ibm.db2.wrapper;

import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Launcher {
    /**
     * Delimited identifiers here cannot hold a double quote. Db2 reads a doubled "" inside a
     * delimited identifier as one quote, but this pattern ends the token at the first closing
     * quote.
     */
    private static final Pattern TOKEN =
        Pattern.compile("'(?:[^']|'')*'|\"[^\"]*\"|-?\\d+(?:\\.\\d+)?|<>|<=|>=|[(),=<>?*.]|[^\\s(),=<>?'\".*]+");
    private final Map<String, UnfencedGenericWrapper> wrappers = new HashMap<>();
    private final Map<String, FencedGenericWrapper> fencedWrappers = new HashMap<>();
    private final Map<String, UnfencedGenericServer> servers = new HashMap<>();
    private final Map<String, FencedServer> fencedServers = new HashMap<>();
    private final Map<String, UnfencedGenericRemoteUser> users = new HashMap<>();
    private final Map<String, FencedRemoteUser> fencedUsers = new HashMap<>();
    private final Map<String, Nickname[]> nicknames = new HashMap<>();
    private final List<RuntimeData> markers = new ArrayList<>();
    private final PrintStream out;
    private List<String> tokens;
    private int pos;

    public Launcher(PrintStream out) { this.out = out; }

    public static void main(String[] args) throws Exception {
        Launcher launcher = new Launcher(System.out);
        for (String line : Files.readAllLines(Paths.get(args[0])))
            launcher.run(line);
    }

    /** Runs one statement and prints its outcome. */
    public void run(String statement) {
        String s = statement.trim();
        if (s.isEmpty() || s.startsWith("--"))
            return;
        out.println("> " + s);
        tokens = new ArrayList<>();
        for (Matcher m = TOKEN.matcher(s); m.find(); )
            tokens.add(m.group());
        pos = 0;
        try {
            String verb = word();
            if (verb.equals("CREATE") || verb.equals("ALTER")) {
                ddl(verb.equals("ALTER"));
                out.println("OK");
            } else if (verb.equals("PASSTHRU")) {
                // Db2 opens a pass-through session with SET PASSTHRU and sends the statements that
                // follow to the server. Here the server name and the remote text share one line,
                // and the text is always prepared, opened and fetched as a query.
                passthru(ident(), s.split("\\s+", 3)[2]);
            } else if (verb.equals("SELECT")) {
                select();
            } else {
                throw new IllegalArgumentException("unknown statement " + verb);
            }
        } catch (WrapperException e) {
            out.println("SQLCODE " + e.getCode() + " " + e.getFunctionName() + " " + Arrays.toString(e.getTokens()));
        } catch (Exception e) {
            out.println("ERROR " + e);
        }
    }

    private void ddl(boolean alter) throws Exception {
        String what = word();
        if (what.equals("WRAPPER")) {
            String name = ident();
            WrapperInfo info = options(new WrapperInfo(name), alter);
            if (alter) {
                wrappers.get(name).alter(info);
                return;
            }
            UnfencedGenericWrapper w = (UnfencedGenericWrapper) newInstance(info.getOption("UNFENCED_WRAPPER_CLASS"));
            w.register(info);
            w.initialize(info);
            FencedGenericWrapper f = (FencedGenericWrapper) newInstance(info.getOption("FENCED_WRAPPER_CLASS"));
            f.initialize(info);
            wrappers.put(name, w);
            fencedWrappers.put(name, f);
        } else if (what.equals("SERVER")) {
            String name = ident();
            if (alter) {
                ServerInfo old = servers.get(name).getInfo();
                servers.get(name).alter(options(new ServerInfo(name, old.getType(), old.getVersion(), old.getWrapperName()), true));
                return;
            }
            expect("TYPE");
            String type = next();
            String version = accept("VERSION") ? next() : null;
            expect("WRAPPER");
            String wrapper = ident();
            ServerInfo info = options(new ServerInfo(name, type, version, wrapper), false);
            UnfencedGenericServer s = (UnfencedGenericServer) wrappers.get(wrapper).createServer(name);
            s.register(info);
            s.initialize(info);
            FencedServer f = (FencedServer) fencedWrappers.get(wrapper).createServer(name);
            f.initialize(info);
            servers.put(name, s);
            fencedServers.put(name, f);
        } else if (what.equals("USER")) {
            expect("MAPPING");
            expect("FOR");
            String user = ident();
            expect("SERVER");
            String server = ident();
            UserInfo info = options(new UserInfo(user, server), alter);
            if (alter) {
                // The mapping is looked up by server alone, so the user named in the ALTER is
                // ignored.
                users.get(server).alter(info);
                return;
            }
            UnfencedGenericRemoteUser u = (UnfencedGenericRemoteUser) servers.get(server).createRemoteUser(user);
            u.register(info);
            u.initialize(info);
            RemoteUser f = fencedServers.get(server).createRemoteUser(user);
            f.initialize(info);
            // Mappings are kept per server only, so a second mapping for the same server replaces
            // the first. Db2 keeps one mapping for each pair of local user and server.
            users.put(server, u);
            fencedUsers.put(server, (FencedRemoteUser) f);
        } else if (what.equals("NICKNAME")) {
            nickname(alter);
        } else if (what.equals("FUNCTION")) {
            expect("MAPPING");
            String mapping = ident();
            expect("FOR");
            String function = next();
            List<String> types = new ArrayList<>();
            expect("(");
            do
                types.add(ident());
            while (accept(","));
            expect(")");
            expect("SERVER");
            String server = ident();
            // Every parameter type is taken to be in SYSIBM, and the definer is always DB2INST1.
            // Db2 records the schema of each type and the authorization ID that ran the statement.
            String signature = function + "(SYSIBM." + String.join(",SYSIBM.", types) + ")";
            RemoteFunctionInfo info = options(new RemoteFunctionInfo(mapping, "SYSIBM", signature, "DB2INST1"), false);
            for (int i = 0; i < types.size(); i++)
                info.addLocalParm(new RFuncParmInfo((short) (i + 1)));
            servers.get(server).createFunctionMapping(info);
        } else {
            throw new IllegalArgumentException("unknown object " + what);
        }
    }

    private void nickname(boolean alter) throws Exception {
        // An unqualified nickname always falls into DB2INST1 here. Db2 puts it in the session's
        // current schema.
        String schema = "DB2INST1";
        String name = ident();
        if (accept(".")) {
            schema = name;
            name = ident();
        }
        if (alter) {
            // Nicknames are found by name alone, so the schema given in the ALTER plays no part in
            // the lookup. Two nicknames with the same name in different schemas overwrite each
            // other in this map. Db2 tells them apart.
            Nickname[] n = nicknames.get(name);
            n[0].alter(options(new NicknameInfo(schema, name, n[0].getInfo().getServerName()), true));
            return;
        }
        List<ColumnInfo> columns = new ArrayList<>();
        if (accept("(")) {
            do {
                ColumnInfo c = new ColumnInfo();
                c.setColumnName(ident());
                c.setColumnID((short) columns.size());
                c.setTypeName(ident());
                if (accept("(")) {
                    c.setOrgLength(Integer.parseInt(next()));
                    if (accept(","))
                        c.setOrgScale(Short.parseShort(next()));
                    expect(")");
                }
                columns.add(options(c, false));
            } while (accept(","));
            expect(")");
        }
        expect("FOR");
        expect("SERVER");
        String server = ident();
        NicknameInfo info = options(new NicknameInfo(schema, name, server), false);
        columns.forEach(info::insertColumn);
        Nickname u = servers.get(server).createNickname(schema, name);
        u.register(info);
        Nickname f = fencedServers.get(server).createNickname(schema, name);
        f.register(info);
        u.initialize(info);
        f.initialize(info);
        nicknames.put(name, new Nickname[] {u, f});
    }

    /** select COLS|* from N[, N2] [where PREDICATE] [using VALUE, ...] [reopen VALUE, ...] - the values are those of the ? markers; reopen runs the query again with new ones. */
    private void select() throws Exception {
        int from = tokens.size();
        for (int i = pos; i < tokens.size(); i++)
            if (tokens.get(i).equalsIgnoreCase("FROM"))
                from = Math.min(from, i);
        List<String> columns = new ArrayList<>();
        for (; pos < from; accept(","))
            columns.add(ident());
        expect("FROM");
        Request request = new Request();
        do
            request.addQuantifier(new Quantifier((UnfencedGenericNickname) nicknames.get(ident())[0]));
        while (accept(","));
        // The head columns, the predicates and the target server all come from the first nickname
        // in FROM, even when several are listed. Db2 binds each column to the table it belongs to.
        Quantifier q = request.getQuantifier(1);
        NicknameInfo info = q.getNickname().getInfo();
        if (columns.contains("*"))
            for (ColumnInfo c = info.getFirstColumn(); c != null; c = info.getNextColumn(c))
                request.addHeadExp(column(q, c.getColumnName()));
        for (String c : columns)
            if (!c.equals("*"))
                request.addHeadExp(column(q, c));
        markers.clear();
        if (accept("WHERE"))
            addConjuncts(request, or(q));
        if (accept("USING"))
            bindMarkers();
        Reply reply = ((UnfencedGenericServer) q.getNickname().getServer()).planRequest(request);
        if (reply == null) {
            out.println("not accepted by the server");
            return;
        }
        for (int i = 1; i <= request.getNumberOfPredicates(); i++)
            out.println((reply.getPredicates().contains(request.getPredicate(i)) ? "pushed down: " : "left to Db2: ") + text(request.getPredicate(i)));
        String server = info.getServerName();
        long handle = RemoteQuery.handOn(reply.getExecDescBytes());
        RemoteQuery query = fencedServers.get(server).createRemoteConnection(fencedUsers.get(server), 1, handle).createRemoteQuery(handle);
        RuntimeDataList input = new RuntimeDataList(), output = new RuntimeDataList();
        if (reply.getParameterOrder() != null)
            for (int h : reply.getParameterOrder())
                input.addValue(markers.get(h - 1));
        for (int i = 1; i <= reply.getNumberOfHeadExp(); i++)
            output.addValue(new RuntimeData(reply.getHeadExp(i).getValue().getDataType(), i - 1, reply.getHeadExp(i).getColumnName()));
        query.setData(input, output);
        query.open();
        while (true) {
            for (query.fetch(); !query.isEof(); query.fetch())
                printRow(output);
            if (!accept("REOPEN"))
                break;
            bindMarkers();
            query.setData(input, output);
            query.reopen((short) 2);
        }
        query.close((short) 0);
    }

    private void bindMarkers() {
        for (RuntimeData m : markers) {
            m.setObject(constant(m.getDataType()).getValue().getObject());
            accept(",");
        }
    }

    /** Db2 offers each operand of a top-level AND as a predicate of its own. */
    private static void addConjuncts(Request request, RequestExp e) {
        if (!"AND".equals(e.getToken()) || e.getKind() != 4)
            request.addPredicate(e);
        else
            for (RequestExp c = e.getFirstChild(); c != null; c = c.getNextChild())
                addConjuncts(request, c);
    }

    private static String text(RequestExp e) {
        if (e.getKind() != 4)
            return e.getToken();
        List<String> operands = new ArrayList<>();
        for (RequestExp c = e.getFirstChild(); c != null; c = c.getNextChild())
            operands.add(text(c));
        return e.getToken() + "(" + String.join(", ", operands) + ")";
    }

    private RequestExp column(Quantifier q, String name) {
        ColumnInfo c = q.getNickname().getInfo().getColumn(name);
        RuntimeData type = new RuntimeData(c.getColumnType(), c.getColumnID(), name);
        type.setForBitData(c.getForBitData());
        return new RequestExp(1, name, type, q);
    }

    private RequestExp or(Quantifier q) throws WrapperException {
        RequestExp e = and(q);
        while (accept("OR"))
            e = operator("OR", e, and(q));
        return e;
    }

    private RequestExp and(Quantifier q) throws WrapperException {
        RequestExp e = not(q);
        while (accept("AND"))
            e = operator("AND", e, not(q));
        return e;
    }

    private RequestExp not(Quantifier q) throws WrapperException {
        if (accept("NOT"))
            return operator("NOT", not(q));
        if (accept("(")) {
            RequestExp e = or(q);
            expect(")");
            return e;
        }
        if (accept("REGEXP_LIKE")) {
            expect("(");
            RequestExp c = column(q, ident());
            expect(",");
            RequestExp e = operator("REGEXP_LIKE", c, constant((short) 448));
            expect(")");
            return e;
        }
        RequestExp c = column(q, ident());
        if (accept("IN")) {
            List<RequestExp> list = new ArrayList<>();
            list.add(c);
            expect("(");
            do
                list.add(operand(c));
            while (accept(","));
            expect(")");
            return operator("SINLIST", list.toArray(new RequestExp[0]));
        }
        String op = next();
        return operator(op, c, operand(c));
    }

    private RequestExp operand(RequestExp column) {
        if (!accept("?"))
            return constant((short) 0);
        RuntimeData value = new RuntimeData(column.getValue().getDataType(), markers.size(), "?");
        markers.add(value);
        RequestExp marker = new RequestExp(2, "?", value, null);
        marker.setHandle(markers.size());
        return marker;
    }

    /** A string or number literal; a type other than 0 converts it to that SQL type. */
    private RequestExp constant(short type) {
        String t = next();
        RuntimeData value;
        if (t.startsWith("'")) {
            value = new RuntimeData((short) 448, 0, null);
            value.setString(string(t));
        } else if (t.contains(".")) {
            value = new RuntimeData((short) 484, 0, null);
            value.setBigDecimal(new java.math.BigDecimal(t));
        } else {
            value = new RuntimeData((short) 496, 0, null);
            value.setInt(Integer.parseInt(t));
        }
        return new RequestExp(3, t, convert(value, type), null);
    }

    private static RuntimeData convert(RuntimeData v, short type) {
        if (type == 0 || type == v.getDataType())
            return v;
        RuntimeData c = new RuntimeData(type, 0, null);
        String s = v.getString();
        switch (type) {
            case 496: c.setInt(Integer.parseInt(s)); break;
            case 492: c.setLong(Long.parseLong(s)); break;
            case 500: c.setShort(Short.parseShort(s)); break;
            case 480: c.setDouble(Double.parseDouble(s)); break;
            case 483: c.setFloat(Float.parseFloat(s)); break;
            case 484: c.setBigDecimal(new java.math.BigDecimal(s)); break;
            case 384: c.setDate(java.sql.Date.valueOf(s)); break;
            case 388: c.setTime(java.sql.Time.valueOf(s)); break;
            case 392: c.setTimestamp(java.sql.Timestamp.valueOf(s)); break;
            default: c.setString(s);
        }
        return c;
    }

    private static RequestExp operator(String token, RequestExp... operands) {
        RequestExp e = new RequestExp(4, token, null, null);
        List<String> types = new ArrayList<>();
        for (RequestExp o : operands) {
            e.addChild(o);
            types.add(o.getKind() == 4 ? "BOOLEAN" : typeName(o.getValue().getDataType()));
        }
        e.setSignature(token + "(SYSIBM." + String.join(",SYSIBM.", types) + ")");
        return e;
    }

    private static String typeName(short code) {
        switch (code) {
            case 452: return "CHAR";
            case 496: return "INTEGER";
            case 500: return "SMALLINT";
            case 492: return "BIGINT";
            case 480: return "DOUBLE";
            case 483: return "REAL";
            case 484: return "DECIMAL";
            case 384: return "DATE";
            case 388: return "TIME";
            case 392: return "TIMESTAMP";
            case 404: return "BLOB";
            case 408: return "CLOB";
            default: return "VARCHAR";
        }
    }

    Nickname nickname(String name) { return nicknames.get(name)[0]; }

    private void passthru(String server, String text) throws Exception {
        RemoteConnection connection = fencedServers.get(server).createRemoteConnection(fencedUsers.get(server), 1, 1);
        RemotePassthru p = connection.createRemotePassthru(1);
        p.setSQLStatement(text);
        RuntimeDataDescList descs = new RuntimeDataDescList();
        p.prepare(descs);
        RuntimeDataList output = new RuntimeDataList();
        for (int i = 0; i < descs.getNumberOfValues(); i++)
            output.addValue(new RuntimeData(descs.getValue(i).getDataType(), i, "C" + (i + 1)));
        p.setOutputData(output);
        p.open();
        for (p.fetch(); !p.isEof(); p.fetch())
            printRow(output);
        p.close();
    }

    private void printRow(RuntimeDataList row) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < row.getNumberOfValues(); i++) {
            sb.append(i == 0 ? "" : ", ").append(row.getValue(i));
            row.getValue(i).setDataNull();
        }
        out.println(sb);
    }

    /** OPTIONS (name 'value', ...); on alter each may start with ADD (1), SET (2) or DROP (3). */
    private <T extends CatalogInfo> T options(T info, boolean alter) {
        if (accept("OPTIONS")) {
            expect("(");
            do {
                int action = !alter || accept("ADD") ? 1 : accept("SET") ? 2 : accept("DROP") ? 3 : 1;
                String name = ident();
                info.addOption(name, action == 3 ? null : string(), action);
            } while (accept(","));
            expect(")");
        }
        return info;
    }

    private Object newInstance(CatalogOption className) throws Exception {
        return Class.forName(className.getValue()).getDeclaredConstructor().newInstance();
    }

    private String next() {
        if (pos >= tokens.size())
            throw new IllegalArgumentException("unexpected end of statement");
        return tokens.get(pos++);
    }

    private String word() { return next().toUpperCase(); }

    /** An identifier: upper-cased unless it is in double quotes. */
    private String ident() {
        String t = next();
        return t.startsWith("\"") ? t.substring(1, t.length() - 1) : t.toUpperCase();
    }

    private String string() { return string(next()); }

    private static String string(String t) {
        return t.startsWith("'") ? t.substring(1, t.length() - 1).replace("''", "'") : t;
    }

    private boolean accept(String word) {
        if (pos < tokens.size() && tokens.get(pos).equalsIgnoreCase(word)) {
            pos++;
            return true;
        }
        return false;
    }

    private void expect(String word) {
        if (!accept(word))
            throw new IllegalArgumentException("expected " + word + " at " + (pos < tokens.size() ? tokens.get(pos) : "end"));
    }
}
