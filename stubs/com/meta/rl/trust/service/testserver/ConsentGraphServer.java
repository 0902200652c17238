// Server stand-in: the consent GraphQL server the app talks to, a small HTTP server on a free loopback port that answers the app's operations from kept state (ConsentServerState).
package com.meta.rl.trust.service.testserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Wire format (the app's GraphQLTransport): POST {base}/graphql with a JSON body
 * {"operation_name", "doc_id", "variables"}; doc_id is the persisted id of the operation in the
 * app's asset graphql_query_ids.json (read here too, so the two stay in step); the account token
 * comes as "Authorization: OAuth <token>" (interceptors may send "Bearer <token>"). The answer is
 * {"data": {...}} or {"errors": [{"message"}]}. A malformed or refused token gets HTTP 401 with
 * the violation headers. Flows and prompts come from flow files in the offline-flow format
 * (assets/offline_flows/<ll_CC>/<flow>.json), plus an optional "consent_types" list per flow.
 *
 * <p>Start: {@code ConsentGraphServer server = ConsentGraphServer.startDefault(); server.pointAppHere();}
 * ... {@code server.stop();}
 */
public final class ConsentGraphServer implements AutoCloseable {
    /** The setting the app's GraphQLEndpointProvider reads for its base URL (BASE_URL_PROPERTY). */
    public static final String BASE_URL_PROPERTY = "rlts.graphql.base_url";
    public static final String PATH = "/graphql";
    public static final String QUERY_ID_ASSET = "graphql_query_ids.json";
    public static final String FLOW_DIR = "offline_flows";
    /** The experience-id placeholder of flow files, plain or escaped, as FlowFileProvider matches it. */
    public static final String EXPERIENCE_ID_PLACEHOLDER = "(<|\\\\+u003C){2}OFFLINE_EXPERIENCE_ID(>|\\\\+u003E){2}";

    /*
     * The app tells these payloads apart only by the hash of their __typename (CUIFDataProvider),
     * so the stand-in names its own types with a suffix that gives the hash the app checks.
     */
    /** The __typename of a launched flow's flow_action (an initial prompt to show). */
    public volatile String launchActionTypeName = typeNameWithHash("StandInInitialPromptFlowAction_", 249133365);
    /** The __typename of post_prompt_outcome_untyped when the outcome finishes the flow. */
    public volatile String finishFlowTypeName = typeNameWithHash("StandInFinishFlowOutcome_", 1289448401);
    /** The __typename of post_prompt_outcome_untyped when the outcome opens another prompt. */
    public volatile String finishPromptTypeName = typeNameWithHash("StandInFinishPromptOutcome_", -1497539685);

    /** prefix plus seven characters from '0'..'N' such that String.hashCode() is hash. */
    public static String typeNameWithHash(String prefix, int hash) {
        int base = (prefix + "0000000").hashCode();
        long rest = Integer.toUnsignedLong(hash - base);
        char[] digits = new char[7];
        for (int i = 6; i >= 0; i--) {
            digits[i] = (char) ('0' + rest % 31);
            rest /= 31;
        }
        return prefix + new String(digits);
    }

    public final ConsentServerState state = new ConsentServerState();
    private final Path assetsDir;
    private final Map<String, String> operationsByDocId = new HashMap<>();
    private HttpServer server;
    private ExecutorService executor;
    private boolean pointed;
    private String previousBaseUrl;

    /** A server over the app's assets folder (flow files and query ids); not started yet. */
    public ConsentGraphServer(Path assetsDir) {
        this.assetsDir = assetsDir;
        Path ids = assetsDir.resolve(QUERY_ID_ASSET);
        if (Files.isRegularFile(ids)) {
            try {
                Object json = Json.parse(new String(Files.readAllBytes(ids), StandardCharsets.UTF_8));
                for (Map.Entry<?, ?> e : ((Map<?, ?>) json).entrySet()) {
                    operationsByDocId.put(String.valueOf(e.getValue()), (String) e.getKey());
                }
            } catch (IOException | RuntimeException e) {
                throw new IllegalStateException("Cannot read " + ids, e);
            }
        }
    }

    /** Started over src/main/assets of the working directory (the repository root). */
    public static ConsentGraphServer startDefault() throws IOException {
        return new ConsentGraphServer(Paths.get("src", "main", "assets")).start();
    }

    /** Binds a free port on the loopback address and starts answering. */
    public synchronized ConsentGraphServer start() throws IOException {
        if (server != null) {
            return this;
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "consent-graph-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    /** Stops answering, frees the port and takes back the app setting if pointAppHere set it. */
    public synchronized void stop() {
        if (pointed) {
            if (previousBaseUrl == null) {
                System.clearProperty(BASE_URL_PROPERTY);
            } else {
                System.setProperty(BASE_URL_PROPERTY, previousBaseUrl);
            }
            pointed = false;
        }
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
            executor = null;
        }
    }

    @Override
    public void close() {
        stop();
    }

    public synchronized int port() {
        if (server == null) {
            throw new IllegalStateException("server not started");
        }
        return server.getAddress().getPort();
    }

    /** The base URL the app is to use, such as http://<loopback>:<port>/ (the endpoint is its "graphql"). */
    public String baseUrl() {
        String host = InetAddress.getLoopbackAddress().getHostAddress();
        if (host.indexOf(':') >= 0) {
            host = "[" + host + "]";
        }
        return "http://" + host + ":" + port() + "/";
    }

    /** Sets the app's base URL setting (a JVM system property) to this server until stop(). */
    public synchronized ConsentGraphServer pointAppHere() {
        if (!pointed) {
            previousBaseUrl = System.getProperty(BASE_URL_PROPERTY);
            pointed = true;
        }
        System.setProperty(BASE_URL_PROPERTY, baseUrl());
        return this;
    }

    // ---- HTTP ----

    private static final class GraphError extends Exception {
        GraphError(String message) {
            super(message);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            exchange.getResponseHeaders().set("x-fb-trace-id", UUID.randomUUID().toString().substring(0, 11));
            exchange.getResponseHeaders().set("x-fb-request-id", UUID.randomUUID().toString());
            if (!PATH.equals(exchange.getRequestURI().getPath())) {
                reply(exchange, 404, error("no such path " + exchange.getRequestURI().getPath()));
                return;
            }
            if (!"POST".equals(exchange.getRequestMethod())) {
                exchange.getResponseHeaders().set("Allow", "POST");
                reply(exchange, 405, error("POST only"));
                return;
            }
            String authorization = exchange.getRequestHeaders().getFirst("Authorization");
            String refusal = state.refusal(authorization);
            if (refusal != null) {
                for (Map.Entry<String, String> h : state.violationHeaders().entrySet()) {
                    exchange.getResponseHeaders().set(h.getKey(), h.getValue());
                }
                exchange.getResponseHeaders().set("WWW-Authenticate", "OAuth");
                reply(exchange, 401, error(refusal));
                return;
            }
            Map<String, Object> body;
            try {
                body = asMap(Json.parse(readAll(exchange.getRequestBody())));
            } catch (RuntimeException e) {
                reply(exchange, 400, error("request body is not a JSON object: " + e.getMessage()));
                return;
            }
            if (body == null) {
                reply(exchange, 400, error("request body is not a JSON object"));
                return;
            }
            String name = str(body, "operation_name");
            String docId = str(body, "doc_id");
            String operation = docId != null ? operationsByDocId.get(docId) : name;
            if (operation == null) {
                reply(exchange, 400, error("unknown " + (docId != null ? "doc_id " + docId : "operation")));
                return;
            }
            if (name != null && !name.equals(operation)) {
                reply(exchange, 400, error("doc_id " + docId + " is " + operation + ", not " + name));
                return;
            }
            Object vars = body.get("variables");
            if (vars instanceof String) {
                vars = Json.parse((String) vars);
            }
            Map<String, Object> variables = vars == null ? new LinkedHashMap<>() : asMap(vars);
            if (variables == null) {
                reply(exchange, 400, error("variables is not a JSON object"));
                return;
            }
            state.addReceived(new ConsentServerState.Received(operation, variables, authorization, state.now()));
            Object data;
            try {
                data = answer(operation, variables);
            } catch (GraphError e) {
                Map<String, Object> answer = error(e.getMessage());
                answer.put("data", null);
                reply(exchange, 200, answer);
                return;
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("data", data);
            reply(exchange, 200, answer);
        } catch (RuntimeException e) {
            reply(exchange, 500, error("server stand-in failed: " + e));
        } finally {
            exchange.close();
        }
    }

    private static Map<String, Object> error(String message) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("errors", Collections.singletonList(Collections.singletonMap("message", message)));
        return answer;
    }

    private static void reply(HttpExchange exchange, int code, Object json) throws IOException {
        byte[] bytes = Json.write(json).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toString(StandardCharsets.UTF_8.name());
    }

    // ---- operations ----

    private Object answer(String operation, Map<String, Object> v) throws GraphError {
        switch (operation) {
            case "UpdatedConsentDecisionsQuery": {
                List<Object> changed = new ArrayList<>();
                for (ConsentServerState.Decision d : state.changedSince(str(v, "device_id"), num(v, "time", 0))) {
                    changed.add(map("consent_type", d.type, "value", d.value, "decision_time", d.decisionTime));
                }
                return map("changed_types", changed, "server_time", state.now());
            }
            case "CheckBlockingConsentFlowsQuery":
                return map("blocking_flows", state.blockingFlows());
            case "RLCPConsentMutation": {
                Object value = v.get("value");
                if (!(value instanceof Boolean)) {
                    throw new GraphError("RLCPConsentMutation: value must be a boolean");
                }
                ConsentServerState.Decision kept = state.recordDecision(required(v, "type"), required(v, "device_id"),
                        (Boolean) value, num(v, "time", state.now()), str(v, "caller_id"), str(v, "consent_version"));
                return map("success", true, "decision_time", kept.decisionTime);
            }
            case "ConsentPlatformConsentStatusQuery":
                return map("consent_platform_consent_status", status(required(v, "flow")));
            case "ConsentPlatformRevokeConsentMutation": {
                String account = str(v, "account_id");
                String expected = state.accountId();
                if (account == null || account.isEmpty()) {
                    return map("consent_platform_revoke_consent", map("success", false, "error", "account_id is required"));
                }
                if (expected != null && !expected.equals(account)) {
                    return map("consent_platform_revoke_consent", map("success", false, "error", "unknown account " + account));
                }
                state.revoke(account, str(v, "caller_id"), null);
                return map("consent_platform_revoke_consent", map("success", true, "error", null));
            }
            case "ConsentPlatformLaunchConsentFlowQuery": {
                String flowName = required(v, "flow");
                String experienceId = UUID.randomUUID() + "_rl_mr_server";
                Map<String, Object> flow = flow(flowName, experienceId);
                String initial = str(flow, "initial_prompt");
                Map<String, Object> prompt = prompt(flow, initial);
                if (prompt == null) {
                    throw new GraphError("flow " + flowName + " has no initial prompt " + initial);
                }
                return map("launch_consent_flow_untyped",
                        map("flow_action", map("__typename", launchActionTypeName, "initial_prompt", prompt)));
            }
            case "ConsentPlatformFetchPromptsQuery": {
                String flowName = required(v, "flow");
                String experienceId = str(v, "experience_id");
                Map<String, Object> flow = flow(flowName, experienceId != null ? experienceId : UUID.randomUUID() + "_rl_mr_server");
                List<Object> prompts = new ArrayList<>();
                for (String name : names(v.get("prompts"))) {
                    Map<String, Object> prompt = prompt(flow, name);
                    if (prompt != null) {
                        prompts.add(prompt);
                    }
                }
                if (prompts.isEmpty()) {
                    throw new GraphError("flow " + flowName + " has no prompt " + v.get("prompts"));
                }
                return map("fetch_prompts_untyped", map("prompts", prompts));
            }
            case "ConsentPlatformPostPromptOutcomeMutation":
                return map("post_prompt_outcome_untyped", postOutcome(v));
            case "ConsentPlatformPromptInteractionsServerMutation": {
                String event = str(v, "event");
                state.addInteraction(event == null ? "" : event, str(v, "flow"), v);
                return map("prompt_interactions_untyped", map("success", true));
            }
            case "ConsentPlatformTriggerHandlerQuery":
                return map("consent_platform_trigger_handler", state.triggerHandler(required(v, "trigger_point")));
            case "ConsentPlatformRecordTriggerHandlerEventMutation": {
                String name = required(v, "name");
                boolean known = state.recordTriggerEvent(name, str(v, "type"), str(v, "event"));
                return map("record_trigger_handler_event",
                        map("success", known, "error", known ? null : "unknown trigger handler " + name));
            }
            case "RLTSNotificationInteractionDataMutation":
                return notificationEvent("interaction_data", v);
            case "RLTSNotificationImpressionMutation":
                return notificationEvent("impression", v);
            case "RLTSNotificationAutoDismissMutation":
                return notificationEvent("auto_dismiss", v);
            case "RLTSNotificationDeliveryMutation": {
                if (!(v.get("notification_ids") instanceof List)) {
                    return map("success", false);
                }
                state.addNotificationEvent("delivery", v);
                return map("success", true);
            }
            default:
                throw new GraphError("operation " + operation + " is not served");
        }
    }

    private Object notificationEvent(String kind, Map<String, Object> v) {
        if (!(v.get("notification_id") instanceof Number)) {
            return map("success", false);
        }
        state.addNotificationEvent(kind, v);
        return map("success", true);
    }

    /** One record per consent type of the flow: its latest decision, else SEEN or DEFAULT_NOT_SEEN. */
    private List<Object> status(String flowName) throws GraphError {
        List<String> types = state.flowConsentTypes(flowName);
        Map<String, Object> flow = null;
        if (types == null) {
            flow = flow(flowName, "");
            types = names(flow.get("consent_types"));
        }
        List<Object> records = new ArrayList<>();
        for (String type : types) {
            ConsentServerState.Decision d = state.latest(type);
            if (d != null) {
                records.add(map("consent_type", type, "state", d.state, "decision_time", d.decisionTime,
                        "version", d.consentVersion));
            } else {
                records.add(map("consent_type", type, "state", state.wasSeen(flowName) ? "SEEN" : "DEFAULT_NOT_SEEN",
                        "decision_time", 0L, "version", flow == null ? null : str(flow, "consent_version")));
            }
        }
        return records;
    }

    /**
     * Records the outcome and answers what follows from the prompt's action for it: a
     * next_prompt_untyped opens that prompt, FINISH_FLOW ends the flow (which then stops blocking
     * and, when APPROVED or DENIED, stores the user's decision on the flow's consent types).
     */
    private Map<String, Object> postOutcome(Map<String, Object> v) throws GraphError {
        String flowName = required(v, "flow");
        String promptName = required(v, "prompt");
        String outcome = required(v, "outcome");
        Map<String, Object> flow = flow(flowName, "");
        Map<String, Object> prompt = prompt(flow, promptName);
        if (prompt == null) {
            throw new GraphError("flow " + flowName + " has no prompt " + promptName);
        }
        state.addOutcome(v);
        Map<String, Object> action = asMap(prompt.get(outcome.toLowerCase(java.util.Locale.ROOT) + "_action"));
        String next = action == null ? null : str(action, "next_prompt_untyped");
        if (next != null) {
            return map("__typename", finishPromptTypeName, "finish_prompt_action", map("next_prompt_untyped", next));
        }
        if (action != null && "FINISH_FLOW".equals(str(action, "action_type"))) {
            List<String> types = state.flowConsentTypes(flowName);
            state.finishFlow(flowName, outcome, types != null ? types : names(flow.get("consent_types")),
                    str(flow, "consent_version"));
            return map("__typename", finishFlowTypeName, "flow_outcome_untyped", outcome, "finish_flow_action", action);
        }
        return map("__typename", "StandInOutcomeRecorded");
    }

    // ---- flow files ----

    /** The flow (state's own, else its flow file) with the experience id filled in. */
    private Map<String, Object> flow(String flowName, String experienceId) throws GraphError {
        String text = state.flowText(flowName);
        if (text == null) {
            text = readFlowFile(flowName);
        }
        if (text == null) {
            throw new GraphError("unsupported flow name: " + flowName);
        }
        Map<String, Object> flow = asMap(Json.parse(text.replaceAll(EXPERIENCE_ID_PLACEHOLDER, java.util.regex.Matcher.quoteReplacement(experienceId))));
        if (flow == null) {
            throw new GraphError("flow file of " + flowName + " is not a JSON object");
        }
        return flow;
    }

    /** assets/offline_flows/en_US/<flow>.json, else the first locale folder that has it, else offline_flows/<flow>.json. */
    private String readFlowFile(String flowName) {
        if (flowName.contains("/") || flowName.contains("\\") || flowName.startsWith(".")) {
            return null;
        }
        Path dir = assetsDir.resolve(FLOW_DIR);
        List<Path> candidates = new ArrayList<>();
        candidates.add(dir.resolve("en_US").resolve(flowName + ".json"));
        String[] locales = dir.toFile().list();
        if (locales != null) {
            Arrays.sort(locales);
            for (String locale : locales) {
                candidates.add(dir.resolve(locale).resolve(flowName + ".json"));
            }
        }
        candidates.add(dir.resolve(flowName + ".json"));
        for (Path p : candidates) {
            if (Files.isRegularFile(p)) {
                try {
                    return new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
                } catch (IOException e) {
                    throw new IllegalStateException("Cannot read " + p, e);
                }
            }
        }
        return null;
    }

    /** The prompt JSON of the named prompt of a flow (with "name" filled in), or null. */
    private static Map<String, Object> prompt(Map<String, Object> flow, String promptName) {
        Object prompts = flow.get("prompts");
        if (promptName == null || !(prompts instanceof List)) {
            return null;
        }
        for (Object entry : (List<?>) prompts) {
            Map<String, Object> e = asMap(entry);
            if (e != null && promptName.equals(str(e, "prompt_name"))) {
                Map<String, Object> prompt = asMap(e.get("prompt"));
                if (prompt != null && !prompt.containsKey("name")) {
                    prompt.put("name", promptName);
                }
                return prompt;
            }
        }
        return null;
    }

    // ---- small helpers ----

    @SuppressWarnings("unchecked")
    private static Map<String, Object> asMap(Object o) {
        return o instanceof Map ? (Map<String, Object>) o : null;
    }

    private static String str(Map<String, Object> m, String key) {
        Object o = m.get(key);
        return o == null ? null : String.valueOf(o);
    }

    private static String required(Map<String, Object> m, String key) throws GraphError {
        String s = str(m, key);
        if (s == null || s.isEmpty()) {
            throw new GraphError("missing variable " + key);
        }
        return s;
    }

    private static long num(Map<String, Object> m, String key, long fallback) {
        Object o = m.get(key);
        if (o instanceof Number) {
            return ((Number) o).longValue();
        }
        if (o instanceof String) {
            try {
                return Long.parseLong(((String) o).trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
        return fallback;
    }

    /** A list of names from a JSON list or comma-separated text. */
    private static List<String> names(Object o) {
        List<String> names = new ArrayList<>();
        if (o instanceof List) {
            for (Object item : (List<?>) o) {
                if (item != null) {
                    names.add(String.valueOf(item));
                }
            }
        } else if (o instanceof String) {
            for (String part : ((String) o).split(",")) {
                if (!part.trim().isEmpty()) {
                    names.add(part.trim());
                }
            }
        }
        return names;
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }

    /** Just enough JSON: objects (LinkedHashMap), arrays (ArrayList), strings, numbers (Long or Double), booleans, null. */
    static final class Json {
        private final String s;
        private int i;

        private Json(String s) {
            this.s = s;
        }

        static Object parse(String text) {
            Json p = new Json(text);
            Object value = p.value();
            p.space();
            if (p.i != text.length()) {
                throw p.fail("trailing text");
            }
            return value;
        }

        private IllegalArgumentException fail(String what) {
            return new IllegalArgumentException(what + " at " + i);
        }

        private void space() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) {
                i++;
            }
        }

        private Object value() {
            space();
            if (i >= s.length()) {
                throw fail("unexpected end");
            }
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> m = new LinkedHashMap<>();
                i++;
                space();
                if (s.startsWith("}", i)) {
                    i++;
                    return m;
                }
                while (true) {
                    space();
                    if (i >= s.length() || s.charAt(i) != '"') {
                        throw fail("expected a key");
                    }
                    String key = string();
                    space();
                    expect(':');
                    m.put(key, value());
                    space();
                    if (s.startsWith(",", i)) {
                        i++;
                    } else {
                        expect('}');
                        return m;
                    }
                }
            }
            if (c == '[') {
                List<Object> list = new ArrayList<>();
                i++;
                space();
                if (s.startsWith("]", i)) {
                    i++;
                    return list;
                }
                while (true) {
                    list.add(value());
                    space();
                    if (s.startsWith(",", i)) {
                        i++;
                    } else {
                        expect(']');
                        return list;
                    }
                }
            }
            if (c == '"') {
                return string();
            }
            if (s.startsWith("true", i)) {
                i += 4;
                return Boolean.TRUE;
            }
            if (s.startsWith("false", i)) {
                i += 5;
                return Boolean.FALSE;
            }
            if (s.startsWith("null", i)) {
                i += 4;
                return null;
            }
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) {
                i++;
            }
            String number = s.substring(start, i);
            if (number.isEmpty()) {
                throw fail("unexpected character '" + c + "'");
            }
            try {
                if (number.indexOf('.') < 0 && number.indexOf('e') < 0 && number.indexOf('E') < 0) {
                    return Long.parseLong(number);
                }
                return Double.parseDouble(number);
            } catch (NumberFormatException e) {
                throw fail("bad number " + number);
            }
        }

        private void expect(char c) {
            if (i >= s.length() || s.charAt(i) != c) {
                throw fail("expected '" + c + "'");
            }
            i++;
        }

        private String string() {
            expect('"');
            StringBuilder b = new StringBuilder();
            while (true) {
                if (i >= s.length()) {
                    throw fail("unterminated string");
                }
                char c = s.charAt(i++);
                if (c == '"') {
                    return b.toString();
                }
                if (c != '\\') {
                    b.append(c);
                    continue;
                }
                if (i >= s.length()) {
                    throw fail("unterminated escape");
                }
                char e = s.charAt(i++);
                switch (e) {
                    case 'n': b.append('\n'); break;
                    case 't': b.append('\t'); break;
                    case 'r': b.append('\r'); break;
                    case 'b': b.append('\b'); break;
                    case 'f': b.append('\f'); break;
                    case 'u':
                        if (i + 4 > s.length()) {
                            throw fail("bad unicode escape");
                        }
                        b.append((char) Integer.parseInt(s.substring(i, i + 4), 16));
                        i += 4;
                        break;
                    default: b.append(e);
                }
            }
        }

        static String write(Object value) {
            StringBuilder b = new StringBuilder();
            write(value, b);
            return b.toString();
        }

        private static void write(Object v, StringBuilder b) {
            if (v == null) {
                b.append("null");
            } else if (v instanceof Map) {
                b.append('{');
                boolean first = true;
                for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                    if (!first) {
                        b.append(',');
                    }
                    first = false;
                    quote(String.valueOf(e.getKey()), b);
                    b.append(':');
                    write(e.getValue(), b);
                }
                b.append('}');
            } else if (v instanceof Iterable) {
                b.append('[');
                boolean first = true;
                for (Object item : (Iterable<?>) v) {
                    if (!first) {
                        b.append(',');
                    }
                    first = false;
                    write(item, b);
                }
                b.append(']');
            } else if (v instanceof Boolean || v instanceof Long || v instanceof Integer || v instanceof Short) {
                b.append(v);
            } else if (v instanceof Number) {
                double d = ((Number) v).doubleValue();
                b.append(Double.isFinite(d) ? String.valueOf(v) : "null");
            } else {
                quote(String.valueOf(v), b);
            }
        }

        private static void quote(String s, StringBuilder b) {
            b.append('"');
            for (int k = 0; k < s.length(); k++) {
                char c = s.charAt(k);
                switch (c) {
                    case '"': b.append("\\\""); break;
                    case '\\': b.append("\\\\"); break;
                    case '\n': b.append("\\n"); break;
                    case '\r': b.append("\\r"); break;
                    case '\t': b.append("\\t"); break;
                    default:
                        if (c < 0x20) {
                            b.append(String.format("\\u%04x", (int) c));
                        } else {
                            b.append(c);
                        }
                }
            }
            b.append('"');
        }
    }
}
