/*
 * Builds a suspend lambda; the token is resolved only when it runs.
 */
package unnamed

/**
 * 用连接配置和惰性取得的令牌向 [ServerApi] 发起请求，返回其结果
 */
fun serverRequest(profile: ConnectionProfile, flag: Boolean, tokenSource: Lazy<String>) = suspend {
    ServerApi.request(profile.id, flag, profile.tag, tokenSource.value)
}
