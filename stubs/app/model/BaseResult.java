// Stand-in for the default-value holder base.
package app.model;

public class BaseResult {
}
