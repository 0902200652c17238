/*
 * Gathers parameter sets and suppliers for several byte and buffer pools into final fields, all
 * filled once in the constructor. Each parameter set pairs a SparseIntArray, keyed by buffer size,
 * with an int.
 */
package app.consent;

import android.util.SparseIntArray;

/**
 * Configuration class for bitmap and memory pool management.
 * Centralizes pool parameters and factories used for different types of allocations.
 */
public final class BitmapPoolConfig {
    public final _1G2 defaultPoolParams;
    public final _1OU defaultPoolSupplier;
    public final _1G2 flexBufferPoolParams;
    public final _0oL memoryTrimmableRegistry;
    public final _1G2 smallByteArrayPoolParams;
    public final _1OU smallByteArrayPoolSupplier;
    public final _1G2 ashmemPoolParams;
    public final _1OU ashmemPoolSupplier;
    public final String poolTag;
    public final int maxPoolSize;

    public BitmapPoolConfig() {
        _1O4.A00();
        SparseIntArray defaultBuckets = _0mW.A00;
        
        // Default pool configuration
        this.defaultPoolParams = new _1G2(defaultBuckets, -1);
        this.defaultPoolSupplier = _0mU.A00();
        
        // Flex buffer pool
        int size = _0mQ.A00;
        SparseIntArray flexBuckets = new SparseIntArray();
        // Doubling from 131072 to 4194304 gives six keys, each mapped to the value read from
        // _0mQ.A00, and that value is also the second _1G2 argument.
        for (int bucket = 131072; bucket <= 4194304; bucket *= 2) {
            flexBuckets.put(bucket, size);
        }
        this.flexBufferPoolParams = new _1G2(flexBuckets, size);
        
        // Memory management
        _0mV registry;
        // The _0mV instance is created once under the class lock and then reused, so every config
        // shares the same object.
        synchronized (_0mV.class) {
            registry = _0mV.A00;
            if (registry == null) {
                registry = new _0mV(0);
                _0mV.A00 = registry;
            }
        }
        this.memoryTrimmableRegistry = registry;
        
        // Small byte array pool
        SparseIntArray smallByteArrayBuckets = new SparseIntArray();
        // Eleven keys, doubling from 1024 to 1048576, map to 5 up to 131072 and to 2 for the three
        // largest.
        smallByteArrayBuckets.put(1024, 5);
        smallByteArrayBuckets.put(2048, 5);
        smallByteArrayBuckets.put(4096, 5);
        smallByteArrayBuckets.put(8192, 5);
        smallByteArrayBuckets.put(16384, 5);
        smallByteArrayBuckets.put(32768, 5);
        smallByteArrayBuckets.put(65536, 5);
        smallByteArrayBuckets.put(131072, 5);
        smallByteArrayBuckets.put(262144, 2);
        smallByteArrayBuckets.put(524288, 2);
        smallByteArrayBuckets.put(1048576, 2);
        this.smallByteArrayPoolParams = new _1G2(smallByteArrayBuckets, -1);
        this.smallByteArrayPoolSupplier = _0mU.A00();
        
        // Ashmem pool
        SparseIntArray ashmemBuckets = new SparseIntArray();
        ashmemBuckets.put(16384, 5);
        this.ashmemPoolParams = new _1G2(ashmemBuckets, -1);
        this.ashmemPoolSupplier = _0mU.A00();
        
        // Configuration string
        this.poolTag = "legacy";
        // 4194304 is 4 MiB, the same as the largest flex-buffer key.
        this.maxPoolSize = 4194304;
        
        _1O4.A00();
    }
}
