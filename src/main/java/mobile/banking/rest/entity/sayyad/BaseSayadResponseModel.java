package mobile.banking.rest.entity.sayyad;

import java.io.Serializable;

/** Base of the Sayad service's responses. */
public class BaseSayadResponseModel implements Serializable {
}
