/*
 * Listens for performance-marker events. For markers listed in its trigger map, it sends a sampled
 * one-way trigger to a vendor trigger service over a raw binder. The map and the enabled flag are
 * filled in through the ParfaitQplConfig hooks. getSampler exposes the map's keys as the markers
 * of interest, and attach samples each event, finds the service and writes the parcel. While
 * disabled, the sampler is DISABLED.
 */
package app.consent;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import vendor.meta.parfait.ITrigger$Stub$Proxy;
import vendor.meta.parfait.TriggerContext;

public final class ParfaitQplListener extends ParfaitQplConfig {
    /**
     * Volatile so that a setLoaded call is seen by later getSampler reads on other threads.
     */
    public volatile boolean enabled;
    public final String defaultTag;
    public final Map<Integer, TriggerEntry> triggerMap;

    public ParfaitQplListener(String defaultTag) {
        this.defaultTag = defaultTag;
        this.triggerMap = ObjectFactories.newHashMap();
    }

    /** The config query fills the trigger map (one object, see ParfaitQplConfig). */
    @Override
    public final Map<Integer, TriggerEntry> getMarkerConfigs() {
        return triggerMap;
    }

    @Override
    public final boolean getLoaded() {
        return enabled;
    }

    @Override
    public final void setLoaded(boolean loaded) {
        this.enabled = loaded;
    }

    @Override
    public final String getName() {
        return "ParfaitQplListener";
    }

    @Override
    public final Sampler getSampler() {
        if (!this.enabled) {
            return Sampler.DISABLED;
        }
        // The marker ids are taken from the map's keys when this is called, so markers added later
        // only appear in a new sampler.
        int[] markerIds = ListUtils.toIntArray(ListUtils.toList(this.triggerMap.keySet()));
        int[] listMarkerIds = Arrays.copyOf(markerIds, markerIds.length);
        return new Sampler(listMarkerIds, null);
    }

    @Override
    public final void attach(Event event) {
        Checks.checkParam(event, 0);
        int iMarkerId = event.getMarkerId();
        TriggerEntry triggerEntry = (TriggerEntry) AnyUtils.getFromMap(this.triggerMap, iMarkerId);
        if (triggerEntry == null) {
            return;
        }
        int sampleRate = triggerEntry.sampleRate;
        // sampleRate is a chance out of a million
        if (Integer.valueOf(sampleRate) == null || sampleRate <= 0 || new Random().nextInt(1000000) > sampleRate) {
            return;
        }
        // A per-trigger tag takes precedence over the listener's default tag as the trigger
        // source.
        String str = triggerEntry.tag;
        if (str == null) {
            str = this.defaultTag;
        }
        String triggerLabel = triggerEntry.name;
        long markerId = iMarkerId;
        AttributeMap attributes = Checks.newEmptyMap();

        Checks.checkMapKey(triggerLabel, 0, attributes);
        // The service is looked up on every sampled event. When it is not registered, the event is
        // dropped after the helper logs the miss.
        IBinder iBinderService =
                ParfaitHelper.getServiceBinder("vendor.meta.parfait.ITrigger/default");
        if (iBinderService == null) {
            return;
        }
        IInterface iInterfaceQueryLocalInterface =
                iBinderService.queryLocalInterface("vendor.meta.parfait.ITrigger");
        ITrigger$Stub$Proxy proxy;
        // A local stub proxy is reused; otherwise a fresh proxy wraps the remote binder.
        if (iInterfaceQueryLocalInterface != null
                && iInterfaceQueryLocalInterface instanceof ITrigger$Stub$Proxy) {
            proxy = (ITrigger$Stub$Proxy) iInterfaceQueryLocalInterface;
        } else {
            proxy = new ITrigger$Stub$Proxy();
            proxy.remote = iBinderService;
        }
        Checks.checkNotNullValue(proxy);
        TriggerContext triggerContext = new TriggerContext();
        triggerContext.source = str;
        triggerContext.label = triggerLabel;
        // The timestamp field carries the marker id.
        triggerContext.timestamp = markerId;
        Set<Map.Entry> entries = (Set) attributes.entrySet();
        ArrayList list = ListFactory.sizedFor(entries);
        Iterator<Map.Entry> iterator = entries.iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = AnyUtils.nextEntry(iterator);
            String key = (String) entry.getKey();
            Checks.checkParam(key, 0);
            // Colons in keys become underscores so that the first ':' always ends the key. For
            // example, key a:b with value 1 becomes a_b:1.
            String safeKey = key.replace(':', '_');
            Checks.checkNotNullValue(safeKey);
            list.add(Strings.joinWithChar(safeKey, ObjectFactories.entryValueString(entry), ':'));
        }
        triggerContext.tags = (String[]) list.toArray(new String[0]);
        try {
            Parcel parcel = Parcel.obtain();
            try {
                parcel.writeInterfaceToken("vendor.meta.parfait.ITrigger");
                // The 1 marks a non-null parcelable ahead of its fields, as in the usual AIDL
                // layout.
                parcel.writeInt(1);
                triggerContext.writeToParcel(parcel, 0);
                // one-way transaction, no reply parcel
                proxy.remote.transact(1, parcel, null, 1);
            } finally {
                // The parcel is recycled even when transact throws.
                parcel.recycle();
            }
        } catch (RemoteException e) {
            // A failed send is only logged and is not retried.
            Log.e("ParfaitTrigger", "Triggering parfait failed");
        }
    }
}
