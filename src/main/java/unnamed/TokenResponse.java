package unnamed;

import xyz.dranotra.model.common.network.response.BaseResponse;

/**
 * Adds nothing to BaseResponse. It exists to serve as the type argument of requestPasswordReset.
 */
public class TokenResponse extends BaseResponse {

}
