package app.model;

/**
 * Token helper a presenter holds once it has a view; the token check and refresh themselves are
 * done by BasePresenter.checkToken/refreshToken.
 */
public class TokenRequester {
}
