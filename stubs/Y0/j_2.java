// Stand-in for the Play Billing library's product details query parameters: the products asked for (a).
package Y0;

import java.util.List;

public final class j_2 {
    public List a;
}
