// Stand-in for Glide's Key: identifies a picture or request option for the cache.
package r1;

public interface h_2 {
}
