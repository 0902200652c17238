/*
 * Works as a family of zero-argument factories chosen by the integer type given at construction.
 * invoke switches on that code. Some cases return shared singletons such as kotlinx JSON
 * serializers, some build fresh holders or states, two look up SQLite methods by reflection, and
 * three throw, two of them naming a missing composition local. Codes 6, 9, 10, 12, 17, 18, 19, 21
 * and any other unlisted value return null.
 */
package app.consent;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;

import kotlinx.serialization.json.JsonArraySerializer;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonLiteralSerializer;
import kotlinx.serialization.json.JsonNullSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

public final class ServiceFactory implements Supplier, Function0
{
    /**
     * Selects the branch in invoke and stays fixed for the object's life.
     */
    public final int type;

    public ServiceFactory(final int type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            default: {
                return null;
            }
            // Codes 30 to 34 each return a kotlinx JSON serializer singleton, so repeated calls
            // yield the same object.
            case 34: {
                final JsonElementSerializer jsonElementSerializer = JsonElementSerializer.INSTANCE;
                return JsonArraySerializer.INSTANCE;
            }
            case 33: {
                final JsonElementSerializer jsonElementSerializer2 = JsonElementSerializer.INSTANCE;
                return JsonObjectSerializer.INSTANCE;
            }
            case 32: {
                final JsonElementSerializer jsonElementSerializer3 = JsonElementSerializer.INSTANCE;
                return JsonLiteralSerializer.INSTANCE;
            }
            case 31: {
                final JsonElementSerializer jsonElementSerializer4 = JsonElementSerializer.INSTANCE;
                return JsonNullSerializer.INSTANCE;
            }
            case 30: {
                final JsonElementSerializer jsonElementSerializer5 = JsonElementSerializer.INSTANCE;
                return JsonPrimitiveSerializer.INSTANCE;
            }
            case 29: {
                final ValueHolder mainHandlerHolder = MainHandlerHolder.mainHandler;
                return ComposeHelpers.createBridge();
            }
            // Looks up beginTransaction, taking an int, a listener, an int and a
            // CancellationSignal, on the return type of the cached method. A null link or any
            // thrown error yields null instead of failing.
            case 28: {
                try {
                    final Method value = ReflectionCache.lazyMethod.getValue();
                    if (value != null) {
                        final Class<?> returnType = value.getReturnType();
                        if (returnType != null) {
                            return returnType.getDeclaredMethod("beginTransaction", new Class[] {Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class });
                        }
                    }
                    return null;
                }
                catch (final Throwable t) {
                    return null;
                }
            }
            // Makes SQLiteDatabase.getThreadSession accessible, and if the lookup or setAccessible
            // throws, null is returned.
            case 27: {
                try {
                    final String[] names = ReflectionCache.NAMES;
                    final AccessibleObject declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", (Class<?>[])new Class[0]);
                    declaredMethod.setAccessible(true);
                    return declaredMethod;
                }
                catch (final Throwable t2) {
                    return null;
                }
            }
            case 26: {
                final Element element_DEFAULT = ElementRegistry.ELEMENT_DEFAULT;
                final ElementFactory instance = ElementFactory.INSTANCE;
                return new ElementWrapper(instance);
            }
            // Always throws. Codes 25 and 20 each report the missing composition local named in
            // their message.
            case 25: {
                final ProviderBase<SavedStateOwner> local_SAVED_STATE_OWNER_KEY = LocalSavedStateOwnerKey.INSTANCE;
                throw ScalarHelpers.newIllegalState("CompositionLocal LocalSavedStateRegistryOwner not present");
            }
            // Codes 24 and 4 share one result from CommonUtils.trueValue.
            case 24:
            case 4: {
                return CommonUtils.trueValue();
            }
            // Each call builds a NodeBinder node over a new LinkedHashMap with capacity value 10.
            case 23: {
                final LinkedHashMap linkedHashMap = ObjectFactories.newLinkedHashMap();
                return NodeFactory.create(NodeBinder.class, linkedHashMap, Capacity.of(10));
            }
            case 22: {
                return new ObjectHolder();
            }
            case 20: {
                final ProviderBase<LifecycleOwner> local_LIFECYCLE_OWNER_KEY = LocalLifecycleOwnerKey.INSTANCE;
                throw ScalarHelpers.newIllegalState("CompositionLocal LocalLifecycleOwner not present");
            }
            // Type 16 is the factory StateUtils.rememberHolder uses, and each call wraps a new
            // empty LinkedHashMap in a MapHolder.
            case 16: {
                final LinkedHashMap linkedHashMap2 = ObjectFactories.newLinkedHashMap();
                return new MapHolder(linkedHashMap2);
            }
            case 15: {
                return EmptyObject.INSTANCE;
            }
            // Fails through Diagnostics and then throws, so this code never returns a value.
            case 14: {
                Diagnostics.fail("Unexpected call to default provider");
                throw UnreachableCodeException.createAndThrow();
            }
            case 13: {
                return EmptyLayout.INSTANCE;
            }
            case 11: {
                final CompositionContext companion = CompositionDefaults.INSTANCE;
                return AppContext.get();
            }
            // Codes 7 and 8 both give a fresh LongValue of zero.
            case 8:
            case 7: {
                return new LongValue(0L);
            }
            // The packed color constant sits in the high 32 bits of the long.
            case 5: {
                final long default1 = ComposeColor.DEFAULT;
                return new ColorValue(1308617531L << 32);
            }
            // Each call returns a new ScrollState starting at 0.
            case 3: {
                return new ScrollState(0);
            }
            case 2: {
                return new DefaultHolder();
            }
            case 1: {
                return DefaultIndication.INSTANCE;
            }
            // Builds a shadow state over a snapshot created with 1, then attaches a closer derived
            // from its value before returning it.
            case 0: {
                final Function1 factory = ShadowStateFactory.FACTORY;
                final ShadowSnapshot create = ShadowSnapshot.create(1);
                final ShadowState value2 = new ShadowState(create);
                value2.closer = SnapshotCloser.closerFor(value2.value);
                return value2;
            }
        }
    }
}
