/*
 * Wraps one product id string in a read-only public field.
 */
package app.billing.sku;

public class ProductId {

    public final String productId;

    public ProductId(String productId) {
        this.productId = productId;
    }
}
