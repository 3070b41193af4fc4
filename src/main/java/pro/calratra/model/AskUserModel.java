/*
 * Plain holder with three string fields, all null by default since no constructor is declared;
 * App.loginChat reads identifier and usersig to log in to chat.
 */
package pro.calratra.model;

/**
 * 登录/注册返回的用户，本地缓存为登录状态
 */
public class AskUserModel {
    private String sessionToken;
    private String identifier;
    private String usersig;

    public String getSessionToken() {
        return sessionToken;
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getUsersig() {
        return usersig;
    }

    public void setUsersig(String usersig) {
        this.usersig = usersig;
    }
}
