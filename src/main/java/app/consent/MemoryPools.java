/*
 * Holds one Config and eight lazily built values, each a synchronized lazy whose LambdaTask gets
 * this instance and a distinct kind number from 11 to 18. Java runs these field initializers
 * before the constructor body assigns config, so a task may read config only when its lazy is
 * first evaluated after construction has finished.
 */
package app.consent;

/**
 * The memory pools of the image pipeline, each made on first use (LambdaTask kinds 11–18) from
 * one configuration.
 */
public final class MemoryPools {
    /** Pool sizes and stats listeners; poolType picks the bitmap pool ("experimental", "dummy" ...). */
    public static final class Config {
        public final TrimRegistry trimRegistry;
        public final String poolType;
        public final int maxPoolSize;
        public final PoolSettings bitmapParams;
        public final PoolStatsListener bitmapStats;
        public final PoolSettings chunkParams;
        public final PoolStatsListener chunkStats;
        public final PoolSettings flexParams;
        public final PoolSettings bufferParams;
        public final PoolStatsListener bufferStats;

        /**
         * Stores each argument as given, with no checks or copies, so nulls and shared
         * PoolSettings objects pass straight through.
         */
        public Config(TrimRegistry trimRegistry, String poolType, int maxPoolSize, PoolSettings bitmapParams,
                PoolStatsListener bitmapStats, PoolSettings chunkParams, PoolStatsListener chunkStats,
                PoolSettings flexParams, PoolSettings bufferParams, PoolStatsListener bufferStats) {
            this.trimRegistry = trimRegistry;
            this.poolType = poolType;
            this.maxPoolSize = maxPoolSize;
            this.bitmapParams = bitmapParams;
            this.bitmapStats = bitmapStats;
            this.chunkParams = chunkParams;
            this.chunkStats = chunkStats;
            this.flexParams = flexParams;
            this.bufferParams = bufferParams;
            this.bufferStats = bufferStats;
        }

        /** Default sizes: the bitmap buckets everywhere, a 4 MiB cap on the LRU pool, counting stats. */
        public static Config defaults() {
            // One PoolSettings object, built from BitmapBuckets.sizes and -1, fills all four
            // settings slots below.
            PoolSettings settings = new PoolSettings(BitmapBuckets.sizes, -1);
            // A null poolType names no bitmap pool kind, and 4 * 1024 * 1024 gives maxPoolSize
            // 4,194,304. Each of the three stats slots gets the result of a separate
            // defaultTracker() call.
            return new Config(new TrimRegistry(), null, 4 * 1024 * 1024, settings, PoolTrackers.defaultTracker(),
                    settings, PoolTrackers.defaultTracker(), settings, settings, PoolTrackers.defaultTracker());
        }
    }

    /**
     * Read by the lazy tasks below; it stays null until the constructor body runs.
     */
    public final Config config;
    public final SyncLazy<Object> ashmemChunkPool = Lazies.create(LazyMode.SYNCHRONIZED, new LambdaTask(this, 11));
    public final SyncLazy<Object> bitmapPool = Lazies.create(LazyMode.SYNCHRONIZED, new LambdaTask(this, 12));
    public final SyncLazy<Object> bufferChunkPool = Lazies.create(LazyMode.SYNCHRONIZED, new LambdaTask(this, 13));
    public final SyncLazy<Object> flexPool = Lazies.create(LazyMode.SYNCHRONIZED, new LambdaTask(this, 14));
    public final SyncLazy<Object> nativeChunkPool = Lazies.create(LazyMode.SYNCHRONIZED, new LambdaTask(this, 15));
    public final SyncLazy<Object> streamFactory = Lazies.create(LazyMode.SYNCHRONIZED, new LambdaTask(this, 16));
    public final SyncLazy<Object> arrayPool = Lazies.create(LazyMode.SYNCHRONIZED, new LambdaTask(this, 17));
    public final SyncLazy<Object> bufferPoolLazy = Lazies.create(LazyMode.SYNCHRONIZED, new LambdaTask(this, 18));

    public MemoryPools(Config config) {
        this.config = config;
    }
}
