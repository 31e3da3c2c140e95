/*
 * Supplies cache sizes scaled to the per-app memory class reported by ActivityManager, through
 * five shared constant policies. Each computeSize multiplies the memory class by 1024 and then by
 * a fixed fraction, truncates the product to int and caps it. getType returns a distinct code for
 * each constant, which also tells apart pairs that compute identical sizes. Cache.Factory receives
 * one of these policies to build a cache.
 */
package app.cache;

import android.app.ActivityManager;
import android.content.Context;

public abstract interface SizePolicy
{
    //小缓存(0.2%)
    public static final SizePolicy SMALL_CACHE = new SizePolicy()
    {
        @Override
        public int computeSize(Context context)
        {
            // Worked numbers: memory class 64 gives 65536 × 0.002 = 131.07, truncated to 131;
            // class 256 gives 524, capped to 150.
            int i = (int) (0.002F * (1024.0F * ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass()));
            if (i >= 150) {
                i = 150;
            }
            return i;
        }

        @Override
        public int getType()
        {
            return 0;
        }
    };
    //小缓存(0.2%)
    public static final SizePolicy SMALL_CACHE_ALT = new SizePolicy()
    {
        @Override
        public int computeSize(Context context)
        {
            // Same formula and cap as SMALL_CACHE; only the getType code differs.
            int i = (int) (0.002F * (1024.0F * ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass()));
            if (i >= 150) {
                i = 150;
            }
            return i;
        }

        @Override
        public int getType()
        {
            return 1;
        }
    };
    //大缓存(0.5%)
    public static final SizePolicy LARGE_CACHE = new SizePolicy()
    {
        @Override
        public int computeSize(Context context)
        {
            // Memory class 64 gives 327.68, so 327; class 256 gives 1310, capped to 500.
            int i = (int) (0.005F * (1024.0F * ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass()));
            if (i >= 500) {
                i = 500;
            }
            return i;
        }

        @Override
        public int getType()
        {
            return 2;
        }
    };
    //极小缓存(0.08%)
    public static final SizePolicy TINY_CACHE = new SizePolicy()
    {
        @Override
        public int computeSize(Context context)
        {
            // Memory class 64 gives 52.43, so 52; class 256 gives 209, capped to 80.
            int i = (int) (0.0008F * (1024.0F * ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass()));
            if (i >= 80) {
                i = 80;
            }
            return i;
        }

        @Override
        public int getType()
        {
            return 3;
        }
    };
    //极小缓存(0.08%)
    public static final SizePolicy TINY_CACHE_ALT = new SizePolicy()
    {
        @Override
        public int computeSize(Context context)
        {
            int i = (int) (0.0008F * (1024.0F * ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass()));
            if (i >= 80) {
                i = 80;
            }
            return i;
        }

        @Override
        public int getType()
        {
            return 4;
        }
    };
    
    public abstract int computeSize(Context paramContext);
    
    public abstract int getType();
}
