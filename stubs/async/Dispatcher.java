// Stand-in for a coroutine dispatcher: runs a block somewhere.
package async;

public interface Dispatcher {
    void dispatch(Runnable block);
}
