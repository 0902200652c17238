// Server stand-in: the kept state of the consent GraphQL server (consent decisions per type and device, flow outcomes, prompt and notification events, trigger handlers, received calls) that ConsentGraphServer answers from and tests read back.
package com.meta.rl.trust.service.testserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.LongSupplier;

/**
 * Everything the server stand-in remembers. All times are in seconds. A decision with an empty
 * device id is account-wide (made in a consent flow) and is seen by every device. Methods are
 * synchronized; getters return copies.
 */
public final class ConsentServerState {
    /** One stored consent decision of a type on a device. */
    public static final class Decision {
        public final String type;
        public final String deviceId;
        public final boolean value;
        public final long decisionTime;
        /** Server time when the decision was stored: what "changed since" compares. */
        public final long changedAt;
        public final String callerId;
        public final String consentVersion;
        /** ACCEPTED, DECLINED or WITHDRAWN. */
        public final String state;

        public Decision(String type, String deviceId, boolean value, long decisionTime, long changedAt, String callerId,
                String consentVersion, String state) {
            this.type = type;
            this.deviceId = deviceId;
            this.value = value;
            this.decisionTime = decisionTime;
            this.changedAt = changedAt;
            this.callerId = callerId;
            this.consentVersion = consentVersion;
            this.state = state;
        }

        @Override
        public String toString() {
            return type + "@" + deviceId + "=" + value + "(" + state + ", t=" + decisionTime + ", v=" + consentVersion + ")";
        }
    }

    /** One GraphQL call the server took: operation, variables, Authorization header (may be null). */
    public static final class Received {
        public final String operation;
        public final Map<String, Object> variables;
        public final String authorization;
        public final long time;

        public Received(String operation, Map<String, Object> variables, String authorization, long time) {
            this.operation = operation;
            this.variables = variables;
            this.authorization = authorization;
            this.time = time;
        }

        @Override
        public String toString() {
            return operation + variables;
        }
    }

    /** A recorded event: its kind (outcome, interaction event, notification mutation...) and its fields. */
    public static final class Event {
        public final String kind;
        public final Map<String, Object> fields;
        public final long time;

        public Event(String kind, Map<String, Object> fields, long time) {
            this.kind = kind;
            this.fields = fields;
            this.time = time;
        }

        public Object get(String field) {
            return fields.get(field);
        }

        @Override
        public String toString() {
            return kind + fields;
        }
    }

    /** Seconds now; tests may replace it to control "changed since". */
    public volatile LongSupplier clock = () -> System.currentTimeMillis() / 1000L;

    private final Map<String, Decision> decisions = new LinkedHashMap<>();
    private final List<Received> received = new ArrayList<>();
    private final List<Event> outcomes = new ArrayList<>();
    private final List<Event> interactions = new ArrayList<>();
    private final List<Event> notificationEvents = new ArrayList<>();
    private final List<Event> triggerEvents = new ArrayList<>();
    private final List<Event> revokes = new ArrayList<>();
    private final Map<String, Map<String, Object>> triggerHandlers = new LinkedHashMap<>();
    private final Map<String, List<String>> flowConsentTypes = new LinkedHashMap<>();
    private final Map<String, String> flows = new LinkedHashMap<>();
    private final Set<String> blockingFlows = new LinkedHashSet<>();
    private final Set<String> seenFlows = new LinkedHashSet<>();
    private final Set<String> refusedTokens = new LinkedHashSet<>();
    private final Map<String, String> violationHeaders = new LinkedHashMap<>();
    private String accountId;

    public ConsentServerState() {
        violationHeaders.put("x-meta-violation-type", "0");
        violationHeaders.put("x-meta-violation-appeal-by", "");
        violationHeaders.put("x-meta-violation-rafy-appeal", "false");
        violationHeaders.put("x-meta-checkpoint", "0");
        violationHeaders.put("x-meta-hmd-logout", "false");
    }

    public long now() {
        return clock.getAsLong();
    }

    private static String key(String type, String deviceId) {
        return type + "\n" + deviceId;
    }

    // ---- consent decisions ----

    /**
     * Stores a decision unless the device already has a later one of that type; returns the
     * decision that is kept.
     */
    public synchronized Decision recordDecision(String type, String deviceId, boolean value, long decisionTime,
            String callerId, String consentVersion) {
        return store(type, deviceId, value, decisionTime, callerId, consentVersion, value ? "ACCEPTED" : "DECLINED");
    }

    private Decision store(String type, String deviceId, boolean value, long decisionTime, String callerId,
            String consentVersion, String state) {
        String k = key(type, deviceId == null ? "" : deviceId);
        Decision old = decisions.get(k);
        if (old != null && old.decisionTime > decisionTime) {
            return old;
        }
        Decision decision = new Decision(type, deviceId == null ? "" : deviceId, value, decisionTime, now(), callerId,
                consentVersion, state);
        decisions.put(k, decision);
        return decision;
    }

    /** Seeds a decision as if stored at changedAt (tests). */
    public synchronized Decision putDecision(String type, String deviceId, boolean value, long decisionTime, long changedAt) {
        Decision decision = new Decision(type, deviceId == null ? "" : deviceId, value, decisionTime, changedAt,
                "TEST", null, value ? "ACCEPTED" : "DECLINED");
        decisions.put(key(type, decision.deviceId), decision);
        return decision;
    }

    /** The decision of a type on a device (empty device id: account-wide), or null. */
    public synchronized Decision decision(String type, String deviceId) {
        return decisions.get(key(type, deviceId == null ? "" : deviceId));
    }

    public synchronized List<Decision> decisions() {
        return new ArrayList<>(decisions.values());
    }

    /** The latest decision of a type among those the device sees (its own and account-wide ones). */
    private Decision latestFor(String type, String deviceId) {
        Decision best = null;
        for (Decision d : decisions.values()) {
            if (d.type.equals(type) && (deviceId == null || d.deviceId.isEmpty() || d.deviceId.equals(deviceId))) {
                if (best == null || d.decisionTime > best.decisionTime
                        || (d.decisionTime == best.decisionTime && d.changedAt >= best.changedAt)) {
                    best = d;
                }
            }
        }
        return best;
    }

    /** Per type, the device's latest decision if it was stored at or after the time. */
    public synchronized List<Decision> changedSince(String deviceId, long time) {
        Set<String> types = new LinkedHashSet<>();
        for (Decision d : decisions.values()) {
            types.add(d.type);
        }
        List<Decision> changed = new ArrayList<>();
        for (String type : types) {
            Decision d = latestFor(type, deviceId);
            if (d != null && d.changedAt >= time) {
                changed.add(d);
            }
        }
        return changed;
    }

    /** The latest decision of a type on any device, or null. */
    public synchronized Decision latest(String type) {
        return latestFor(type, null);
    }

    /** Withdraws the accepted consents (all, or those of the listed types); returns the withdrawn types. */
    public synchronized List<String> revoke(String accountId, String callerId, List<String> onlyTypes) {
        Set<String> types = new LinkedHashSet<>();
        for (Decision d : decisions.values()) {
            types.add(d.type);
        }
        List<String> withdrawn = new ArrayList<>();
        long now = now();
        for (String type : types) {
            Decision d = latestFor(type, null);
            if (d != null && d.value && (onlyTypes == null || onlyTypes.contains(type))) {
                store(type, "", false, Math.max(now, d.decisionTime), callerId, d.consentVersion, "WITHDRAWN");
                withdrawn.add(type);
            }
        }
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("account_id", accountId);
        fields.put("caller_id", callerId);
        fields.put("withdrawn", withdrawn);
        revokes.add(new Event("revoke", fields, now));
        return withdrawn;
    }

    /** The account whose consents may be revoked; null accepts any account id. */
    public synchronized void setAccountId(String id) {
        accountId = id;
    }

    public synchronized String accountId() {
        return accountId;
    }

    // ---- flows ----

    /** A flow served from this JSON text (flow-file format) instead of the flow files. */
    public synchronized void putFlow(String flowName, String flowJson) {
        flows.put(flowName, flowJson);
    }

    public synchronized String flowText(String flowName) {
        return flows.get(flowName);
    }

    /** The consent types whose decisions a flow asks for (its status query answers these). */
    public synchronized void setFlowConsentTypes(String flowName, List<String> types) {
        flowConsentTypes.put(flowName, new ArrayList<>(types));
    }

    public synchronized List<String> flowConsentTypes(String flowName) {
        List<String> types = flowConsentTypes.get(flowName);
        return types == null ? null : new ArrayList<>(types);
    }

    public synchronized void addBlockingFlow(String flowName) {
        blockingFlows.add(flowName);
    }

    /** The flows that still block the device (added, not yet finished). */
    public synchronized List<String> blockingFlows() {
        return new ArrayList<>(blockingFlows);
    }

    public synchronized boolean wasSeen(String flowName) {
        return seenFlows.contains(flowName);
    }

    /**
     * A flow ended with an outcome: it no longer blocks, and an APPROVED or DENIED outcome is the
     * user's account-wide decision on each of the flow's consent types.
     */
    public synchronized void finishFlow(String flowName, String outcome, List<String> consentTypes, String version) {
        blockingFlows.remove(flowName);
        boolean approved = "APPROVED".equals(outcome);
        if (consentTypes != null && (approved || "DENIED".equals(outcome))) {
            for (String type : consentTypes) {
                store(type, "", approved, now(), "CONSENT_FLOW:" + flowName, version, approved ? "ACCEPTED" : "DECLINED");
            }
        }
    }

    // ---- events ----

    public synchronized void addReceived(Received call) {
        received.add(call);
    }

    /** Every call received, in order. */
    public synchronized List<Received> received() {
        return new ArrayList<>(received);
    }

    /** The calls of one operation, in order. */
    public synchronized List<Received> received(String operation) {
        List<Received> list = new ArrayList<>();
        for (Received call : received) {
            if (call.operation.equals(operation)) {
                list.add(call);
            }
        }
        return list;
    }

    public synchronized void addOutcome(Map<String, Object> fields) {
        outcomes.add(new Event("prompt_outcome", fields, now()));
    }

    public synchronized List<Event> outcomes() {
        return new ArrayList<>(outcomes);
    }

    /** A prompt interaction event (such as prompt_impression) of a flow. */
    public synchronized void addInteraction(String event, String flowName, Map<String, Object> fields) {
        interactions.add(new Event(event, fields, now()));
        if (flowName != null && "prompt_impression".equals(event)) {
            seenFlows.add(flowName);
        }
    }

    public synchronized List<Event> interactions() {
        return new ArrayList<>(interactions);
    }

    /** A notification event: kind is interaction_data, impression, auto_dismiss or delivery. */
    public synchronized void addNotificationEvent(String kind, Map<String, Object> fields) {
        notificationEvents.add(new Event(kind, fields, now()));
    }

    public synchronized List<Event> notificationEvents() {
        return new ArrayList<>(notificationEvents);
    }

    /** The notification events of one kind about one notification id (delivery: any id in the list). */
    public synchronized List<Event> notificationEvents(String kind, int notificationId) {
        List<Event> list = new ArrayList<>();
        for (Event e : notificationEvents) {
            if (!e.kind.equals(kind)) {
                continue;
            }
            Object id = e.fields.get("notification_id");
            Object ids = e.fields.get("notification_ids");
            if ((id instanceof Number && ((Number) id).intValue() == notificationId)
                    || (ids instanceof List && containsNumber((List<?>) ids, notificationId))) {
                list.add(e);
            }
        }
        return list;
    }

    private static boolean containsNumber(List<?> list, int value) {
        for (Object item : list) {
            if (item instanceof Number && ((Number) item).intValue() == value) {
                return true;
            }
        }
        return false;
    }

    public synchronized List<Event> revokes() {
        return new ArrayList<>(revokes);
    }

    // ---- trigger handlers ----

    /** The handler the server names for a trigger point. */
    public synchronized void putTriggerHandler(String triggerPoint, String name, String type, String paramsJson,
            boolean reloadOnComplete, String extraDataJson) {
        Map<String, Object> handler = new LinkedHashMap<>();
        handler.put("name", name);
        handler.put("type", type);
        handler.put("params_json", paramsJson);
        handler.put("reload_on_complete", reloadOnComplete);
        handler.put("extra_data_json", extraDataJson);
        triggerHandlers.put(triggerPoint, handler);
    }

    public synchronized Map<String, Object> triggerHandler(String triggerPoint) {
        Map<String, Object> handler = triggerHandlers.get(triggerPoint);
        return handler == null ? null : new LinkedHashMap<>(handler);
    }

    /** Records an event of a known handler; false when no trigger point has a handler of that name. */
    public synchronized boolean recordTriggerEvent(String name, String type, String event) {
        for (Map<String, Object> handler : triggerHandlers.values()) {
            if (java.util.Objects.equals(handler.get("name"), name)) {
                Map<String, Object> fields = new LinkedHashMap<>();
                fields.put("name", name);
                fields.put("type", type);
                fields.put("event", event);
                triggerEvents.add(new Event(event, fields, now()));
                return true;
            }
        }
        return false;
    }

    public synchronized List<Event> triggerEvents() {
        return new ArrayList<>(triggerEvents);
    }

    // ---- tokens ----

    /** A well-formed token that the server nevertheless refuses (401). */
    public synchronized void refuseToken(String token) {
        refusedTokens.add(token);
    }

    /** The violation headers sent with a 401 (x-meta-violation-type, -appeal-by, -rafy-appeal, x-meta-checkpoint, x-meta-hmd-logout). */
    public synchronized void setViolationHeader(String name, String value) {
        violationHeaders.put(name, value);
    }

    public synchronized Map<String, String> violationHeaders() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(violationHeaders));
    }

    /**
     * Why an Authorization header is refused, or null when it is accepted: no header is accepted
     * (calls without an account); otherwise it must be "OAuth <token>" or "Bearer <token>" with a
     * non-empty token of visible ASCII characters that is not refused.
     */
    public synchronized String refusal(String authorization) {
        if (authorization == null) {
            return null;
        }
        int space = authorization.indexOf(' ');
        String scheme = space < 0 ? authorization : authorization.substring(0, space);
        if (space < 0 || !(scheme.equals("OAuth") || scheme.equals("Bearer"))) {
            return "malformed authorization header";
        }
        String token = authorization.substring(space + 1);
        if (token.isEmpty() || token.equals("null")) {
            return "malformed access token";
        }
        for (int i = 0; i < token.length(); i++) {
            char c = token.charAt(i);
            if (c < 0x21 || c > 0x7e) {
                return "malformed access token";
            }
        }
        return refusedTokens.contains(token) ? "access token refused" : null;
    }
}
