package pro.calratra.model;

/**
 * 验证码、微信、QQ登录返回的用户，与 AskUserModel 相同，可直接存入 GlobalCache
 */
public class LoginUser extends AskUserModel {
}
