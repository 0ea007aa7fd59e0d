/*
 * Uses the same fields for two separate jobs. The varargs setters turn cipher suite and TLS
 * version names into String arrays. The int constructor with 1 instead puts SparseIntArray caches
 * into cipherSuites and tlsVersions. countUpTo counts how often a counter wraps at size while
 * stepping up to quotient, which for size of at least 1 equals quotient / size. When memoized is
 * set, countMemoized caches those counts in tlsVersions. When cleartextPermitted is set,
 * modMemoized caches value % size in cipherSuites.
 */
package app.compat;

import android.util.SparseIntArray;

import app.net.CipherSuiteName;
import app.net.SecuritySpec;
import app.net.TlsProtocol;

public final class ConnectionSpecBuilder {

    public Object cipherSuites;
    public boolean cleartextPermitted;
    public Object tlsVersions;
    public boolean memoized;


    /**
     * Any argument other than 1 leaves every field at its default: null objects and false flags.
     */
    public ConnectionSpecBuilder(int any) {
        if (any != 1) {
            return;
        }
        cipherSuites = new SparseIntArray();
        tlsVersions = new SparseIntArray();
        cleartextPermitted = false;
        memoized = false;
    }

    public ConnectionSpecBuilder(boolean cleartextPermitted) {
        this.cleartextPermitted = cleartextPermitted;
    }


    public ConnectionSpecBuilder(SecuritySpec spec) {
        this.cleartextPermitted = spec.tlsEnabled;
        this.cipherSuites = spec.cipherSuites;
        this.tlsVersions = spec.tlsVersions;
        memoized = spec.tlsExtensions;
    }

    /**
     * Requires cleartextPermitted to be true and throws otherwise; each suite's name is copied in
     * order, replacing whatever cipherSuites held.
     */
    public void setCipherSuites(CipherSuiteName... cipherSuites) {
        if (!cleartextPermitted) {
            throw new IllegalStateException("no cipher suites for cleartext connections");
        } else {
            String[] strings = new String[cipherSuites.length];

            for (int i = 0; i < cipherSuites.length; ++i) {
                strings[i] = cipherSuites[i].name;
            }

            this.cipherSuites = strings;
        }
    }


    public final int countMemoized(int key, int size) {
        int memo = 0;

        if (!memoized) {
            // We're not caching the result
            memo = countUpTo(key, size);
        } else {
            // -1 can serve as the missing marker because countUpTo only ever adds to a count that
            // starts at zero.
            memo = ((SparseIntArray) tlsVersions).get(key, -1);
            if (memo == -1) {
                // Compute the result and cache it
                memo = countUpTo(key, size);
                ((SparseIntArray) tlsVersions).put(key, memo);
            }
        }
        return memo;
    }


    public final int modMemoized(int value, int size) {
        if (!cleartextPermitted) {
            // We're not caching the result
            return value % size;
        } else {
            // Entries are keyed by value alone, so a result cached for one size is returned for
            // another size until clearModCache empties the cache.
            int mod = ((SparseIntArray) cipherSuites).get(value, -1);
            if (mod == -1) {
                // Compute the result and cache it
                mod = value % size;
                ((SparseIntArray) cipherSuites).put(value, mod);
            }
            return mod;
        }
    }

    public final int countUpTo(int quotient, int size) {
        int count = 0;
        int n = 0;
        int key = 0;

        if (memoized) {
            // First find the greatest key smaller than our value - essentially a flooring algorithm
            SparseIntArray sparseArray = (SparseIntArray) tlsVersions;
            int low = 0;
            int high = sparseArray.size() - 1;

            while (low <= high) {
                int mid = (low + high) >>> 1;

                if (sparseArray.keyAt(mid) < quotient) {
                    low = mid + 1;
                } else {
                    high = mid - 1;
                }
            }

            int lowerIndex = low - 1;
            // SparseIntArray keeps its keys in ascending order, so low ends at the first key that
            // is at least quotient; low - 1 is then the largest smaller key, or -1 when there is
            // none.
            int floorKey = (lowerIndex >= 0 && lowerIndex < sparseArray.size()) ? sparseArray.keyAt(lowerIndex) : -1;

            if (floorKey != -1) {
                // Reuse the result found before and continue after the floor key
                count = ((SparseIntArray) tlsVersions).get(floorKey);
                n = floorKey + 1;
                // Resumes just after the cached key. With size 2, key 3 cached as count 1 and
                // quotient 5, key becomes 3 % 2 + 1 = 2 and wraps to 0 with count 2. The loop then
                // steps only n = 4 and returns 2.
                key = modMemoized(floorKey, size) + 1;
                if (key == size) {
                    count++;
                    key = 0;
                }
            }
        }

        // Iterate up to quotient and update the count and key accordingly
        for (; n < quotient; n++) {
            key++;
            if (key == size) {
                key = 0;
                count++;
            } else if (key > size) {
                count++;
                key = 1;
            }
        }

        if (key + 1 > size) {
            count++;
        }

        return count;
    }


    /**
     * Only valid while cipherSuites still holds the SparseIntArray set up by the int constructor.
     */
    public final void clearModCache() {
        ((SparseIntArray) cipherSuites).clear();
    }

    /**
     * Like setCipherSuites, this requires cleartextPermitted; it also rejects an empty list before
     * turning each protocol into its name.
     */
    public void setTlsVersions(TlsProtocol... tlsVersions) {
        if (!cleartextPermitted) {
            throw new IllegalStateException("no TLS versions for cleartext connections");
        } else if (tlsVersions.length == 0) {
            throw new IllegalArgumentException("At least one TlsVersion is required");
        } else {
            String[] strings = new String[tlsVersions.length];

            for (int i = 0; i < tlsVersions.length; ++i) {
                strings[i] = tlsVersions[i].name;
            }

            this.tlsVersions = strings;
        }
    }


}
