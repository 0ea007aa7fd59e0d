package app.billing;

/** A product the store offers, by its id. */
public class ProductInfo {
    public String productId;
}
