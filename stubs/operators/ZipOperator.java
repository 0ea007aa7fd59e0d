// Stand-in for the reactive zip operator: holds its zipper.
package operators;

public class ZipOperator {
    public final Object zipper;

    public ZipOperator(Object zipper) {
        this.zipper = zipper;
    }
}
