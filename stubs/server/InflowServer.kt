// Stand-in for the app's backend API: an in-memory server on OkHttp's MockWebServer, for tests and manual runs.
package com.braribex.android.stubs.server

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.DayOfWeek
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.Month
import java.time.YearMonth
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.util.Base64
import java.util.concurrent.CountDownLatch
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import okhttp3.HttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

/**
 * Serves every endpoint of the app's *WebService interfaces from state kept in memory. Amounts are
 * in kobo, except the link cost and the paystack amount, which are in naira. Dates are UTC. Codes
 * that a real server would e-mail are printed to System.out and readable with [lastCodeFor].
 */
class InflowServer {
    /** Price in naira of one account slot (GET v1/users/link/cost). */
    val linkCost = 1000

    /**
     * Lifetime of the tokens it signs. The app refreshes a token with a day or less left (whole
     * days), and getUser treats one with under a day left as expired, so about 36 hours shows a
     * refresh without a logout.
     */
    @Volatile
    var tokenLifetimeSeconds: Long = 7L * 24 * 3600

    private val web = MockWebServer()
    private val gson = Gson()
    private val rnd = SecureRandom()
    private val secret = ByteArray(32).also { rnd.nextBytes(it) }
    private val users = LinkedHashMap<String, User>() // by lower-case e-mail
    private val usedLinkCodes = HashSet<String>()
    private var baseUrl = ""

    fun start(port: Int = 0): String {
        web.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = handle(request)
        }
        web.start(port)
        baseUrl = web.url("/").toString()
        return baseUrl
    }

    fun shutdown() = web.shutdown()

    /** The last code sent to this e-mail (sign-up, MFA or password reset), or null. */
    @Synchronized
    fun lastCodeFor(email: String): String? = users[key(email)]?.lastCode

    /** Adds account slots, as a completed payment would. Only tests call it. */
    @Synchronized
    fun grantSlots(email: String, n: Int) {
        val u = users[key(email)] ?: throw IllegalArgumentException("No user $email")
        u.slots += n
    }

    /** Whether each notification endpoint of this user is on, by endpoint. Only tests call it. */
    @Synchronized
    fun pushEndpoints(email: String): Map<String, Boolean> = users[key(email)]?.endpoints?.mapValues { it.value.enabled }.orEmpty()

    /** The push tokens registered for this e-mail (PUT v1/users/token), by endpoint. */
    @Synchronized
    fun pushTokensOf(email: String): Map<String, String> = users[key(email)]?.endpoints?.mapValues { it.value.token }.orEmpty()

    /** Makes the bank ask again for the user's consent on every linked account. Only tests call it. */
    @Synchronized
    fun expireLinks(email: String) {
        (users[key(email)] ?: throw IllegalArgumentException("No user $email")).accounts.values.forEach { it.requiresAuth = true }
    }

    // ---------------------------------------------------------------- state

    private class Code(val value: String, val expires: Instant)
    private class Push(var token: String, var enabled: Boolean)
    private class Category(val id: Int, var name: String, var icon: String, var color: String, val custom: Boolean)
    private class Beneficiary(val name: String, val isBusiness: Boolean, val website: String?, val twitter: String?, val instagram: String?)
    private class Account(val id: String, val name: String, val nuban: String, val bankName: String, val bankIcon: String, var opening: Double) {
        var requiresAuth = false
    }
    private class Txn(
        val id: String, val account: String, val date: Instant, val debit: Double, val credit: Double,
        val summary: String, val party: String, var type: String, var beneficiary: Beneficiary? = null
    )
    private class Budget(val startDay: Int, val targets: LinkedHashMap<String, Double>)
    private class Sub(
        val id: String, val merchant: String, val period: String, val currency: String, val value: Int,
        val day: Int, val month: Int?, val icon: String?
    )

    private class User(val id: String, var email: String, var firstName: String, var lastName: String, var password: String) {
        val createdAt: Instant = Instant.now()
        var updatedAt: Instant = createdAt
        var lastLogin: Instant? = null
        var verified = false
        var mfa = false
        var slots = 0
        var amountPaid = 0
        var lastCode: String? = null
        var lastSync: Instant? = null
        var nextCategoryId = 16
        var budget: Budget? = null
        val codes = HashMap<String, Code>()
        val accounts = LinkedHashMap<String, Account>()
        val txns = ArrayList<Txn>()
        val custom = ArrayList<Category>()
        val subs = LinkedHashMap<String, Sub>()
        val endpoints = HashMap<String, Push>()
        val checkouts = HashMap<String, Int>()
    }

    private class ApiError(val status: Int, message: String) : Exception(message)

    // ---------------------------------------------------------------- HTTP

    @Synchronized
    private fun handle(r: RecordedRequest): MockResponse = try {
        val url = r.requestUrl!!
        val text = r.body.readUtf8()
        val body = if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject
        val out = route(r.method!!, url.pathSegments.filter { it.isNotEmpty() }, url, body, r.getHeader("Authorization"))
        if (out is String) MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(out)
        else json(200, out)
    } catch (e: ApiError) {
        error(e.status, e.message!!)
    } catch (e: RuntimeException) { // malformed JSON or a value of the wrong type
        error(400, "Bad request (${e.javaClass.simpleName})")
    }

    private fun json(status: Int, out: Any) = MockResponse().setResponseCode(status)
        .setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(out))

    /** The app's ErrorInterceptor shows the grpc-message header of any non-2xx answer. */
    private fun error(status: Int, message: String) = json(status, mapOf("message" to message, "success" to false))
        .setHeader("grpc-message", message.map { if (it in ' '..'~') it else '?' }.joinToString(""))

    private fun route(m: String, s: List<String>, url: HttpUrl, b: JsonObject, auth: String?): Any {
        val p = s.joinToString("/")
        fun q(name: String) = url.queryParameter(name)
        when ("$m $p") {
            "POST v1/users/login" -> return login(b)
            "PUT v1/users/signup" -> return signUp(b)
            "POST v1/users/verify" -> return verify(b)
            "POST v1/users/resend" -> return resend(q("email"), "verify")
            "POST v1/users/mfa" -> return verifyMfa(b)
            "POST v1/users/mfa/resend" -> return resend(q("email"), "mfa")
            "POST v1/users/forgot" -> return forgot(b)
            "POST v1/users/reset" -> return reset(b)
            "POST v1/users/refresh" -> return refresh(auth)
            "GET v1/users/link/cost" -> return mapOf("cost" to linkCost)
        }
        if (m == "GET" && s.size == 2 && s[0] == "checkout") {
            return "<html><body><h3>Checkout ${s[1]}</h3><p>The stand-in server takes no payments: no slots were added.</p></body></html>"
        }
        val u = authorize(auth)
        when ("$m $p") {
            "GET v1/users" -> return userJson(u)
            "PATCH v1/users" -> return editUser(u, b)
            "PUT v1/users/token" -> return saveToken(u, b)
            "PATCH v1/users/token" -> return disableToken(u, b)
            "POST v1/users/link" -> return link(u, b.str("code"))
            "POST v1/users/unlink" -> return unlink(u, b.str("id"))
            "POST v1/users/link/reauth" -> return reauth(u, b.str("id"))
            "POST v1/users/paystack" -> return paystack(u, b)
            "GET v1/finances/balances" -> return u.accounts.values.map { accountJson(u, it) }
                .let { mapOf("balances" to it, "count" to it.size.toString()) }
            "GET v1/finances/transactions" -> return transactions(u, url)
            "GET v1/finances/transactions/unnamed" -> return unnamed(u, url)
            "POST v1/finances/transactions/update" -> return sync(u)
            "GET v1/finances/transactions/stats" -> return stats(u, url)
            "GET v1/finances/transactions/distribution" ->
                return distribution(filtered(u, url, withCategory = false))
            "GET v1/finances/transactions/types" -> return categoriesOf(u).map { categoryJson(it) }
            "PUT v1/finances/transactions/types" -> return createCategory(u, b)
            "PATCH v1/finances/transactions/types" -> return updateCategory(u, b)
            "DELETE v1/finances/transactions/types" -> return deleteCategory(u, q("name"))
            "GET v1/finances/transactions/icons" -> return EMOJIS.map { mapOf("icon" to it.first, "color" to it.second) }
            "GET v1/finances/sync-date" -> {
                val last = u.lastSync ?: u.createdAt
                return mapOf("lastSyncDate" to iso(last), "nextSyncDate" to iso(last.plus(Duration.ofDays(1))))
            }
            "GET v1/budgets" -> return budgetJson(u)
            "PUT v1/budgets" -> return setBudget(u, b)
            "GET v1/finances/subscriptions" -> return subscriptions(u, q("listType"))
            "GET v1/finances/merchants" -> return merchants()
            "POST v2/finances/subscriptions" -> return saveSub(u, newId(), b)
            "GET v1/finances/summary" -> return summary(u, q("type").orEmpty())
            "GET v2/finances/ads" -> return mapOf("ads" to ADS.map { mapOf("img" to it.first, "link" to it.second) })
        }
        val head = s.dropLast(1).joinToString("/")
        val last = s.lastOrNull().orEmpty()
        return when {
            m == "POST" && head == "v1/users/link" -> link(u, last)
            m == "POST" && head == "v1/users/unlink" -> unlink(u, last)
            m == "POST" && head == "v1/finances/transactions" -> sortTransaction(u, last, q("maybeName"))
            m == "PATCH" && s.size == 5 && last == "beneficiary" && p.startsWith("v1/finances/transactions/") ->
                setBeneficiary(u, s[3], b)
            m == "PATCH" && head == "v2/finances/subscriptions" ->
                saveSub(u, u.subs[last]?.id ?: throw ApiError(404, "No subscription with this id"), b)
            m == "DELETE" && head == "v1/finances/subscriptions" -> {
                u.subs.remove(last) ?: throw ApiError(404, "No subscription with this id")
                mapOf("message" to "Subscription deleted")
            }
            else -> throw ApiError(404, "Not found: $m /$p")
        }
    }

    // ---------------------------------------------------------------- auth

    private fun key(email: String) = email.trim().lowercase()

    private fun find(email: String?): User =
        users[key(email ?: throw ApiError(400, "Missing email"))] ?: throw ApiError(404, "No account with this e-mail")

    private fun hash(password: String, salt: String = newId()): String {
        val digest = MessageDigest.getInstance("SHA-256").digest((salt + password).toByteArray())
        return salt + ":" + digest.joinToString("") { "%02x".format(it) }
    }

    private fun passwordMatches(u: User, password: String?) =
        password != null && MessageDigest.isEqual(hash(password, u.password.substringBefore(':')).toByteArray(), u.password.toByteArray())

    private fun checkPassword(password: String) {
        if (password.length < 6) throw ApiError(400, "Password must be at least 6 characters")
    }

    private fun issue(u: User, purpose: String) {
        // The app's MFA screen takes a code as long as its 4-digit passcode entry
        val code = if (purpose == "mfa") "%04d".format(rnd.nextInt(10_000)) else "%06d".format(rnd.nextInt(1_000_000))
        u.codes[purpose] = Code(code, Instant.now().plus(Duration.ofMinutes(15)))
        u.lastCode = code
        val what = mapOf("verify" to "e-mail verification", "mfa" to "sign-in", "reset" to "password reset")[purpose]
        println("InflowServer: e-mail to ${u.email}: your $what code is $code")
    }

    private fun checkCode(u: User, purpose: String, given: String?) {
        val c = u.codes[purpose]
        if (c == null || c.expires.isBefore(Instant.now()) || c.value != given?.trim()) {
            throw ApiError(400, "Invalid or expired code")
        }
        u.codes.remove(purpose)
    }

    private fun signUp(b: JsonObject): Any {
        val email = key(b.req("email"))
        if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) throw ApiError(400, "Enter a valid e-mail address")
        val password = b.req("password")
        checkPassword(password)
        if (users.containsKey(email)) throw ApiError(409, "An account with this e-mail already exists")
        val u = User(newId(), email, b.req("firstName").trim(), b.req("lastName").trim(), hash(password))
        users[email] = u
        issue(u, "verify")
        return userJson(u)
    }

    private fun verify(b: JsonObject): Any {
        val u = find(b.str("email"))
        checkCode(u, "verify", b.str("secret"))
        u.verified = true
        return signedIn(u)
    }

    private fun resend(email: String?, purpose: String): Any {
        val u = find(email)
        if (purpose == "verify" && u.verified) throw ApiError(400, "This e-mail is already verified")
        if (purpose == "mfa" && !u.mfa) throw ApiError(400, "Two-step sign-in is off for this account")
        issue(u, purpose)
        return mapOf("message" to "A new code has been sent")
    }

    private fun login(b: JsonObject): Any {
        val u = users[key(b.str("email").orEmpty())]
        if (u == null || !passwordMatches(u, b.str("secret"))) throw ApiError(401, "Incorrect e-mail or password")
        if (!u.verified) {
            if (!u.codes.containsKey("verify")) issue(u, "verify")
            return authJson(u, null)
        }
        if (u.mfa) {
            issue(u, "mfa")
            return authJson(u, null)
        }
        return signedIn(u)
    }

    private fun verifyMfa(b: JsonObject): Any {
        val u = find(b.str("email"))
        if (!u.mfa) throw ApiError(400, "Two-step sign-in is off for this account")
        checkCode(u, "mfa", b.str("secret"))
        return signedIn(u)
    }

    private fun forgot(b: JsonObject): Any {
        issue(find(b.str("email")), "reset")
        return mapOf("message" to "A password reset code has been sent")
    }

    private fun reset(b: JsonObject): Any {
        val u = find(b.str("email"))
        val password = b.req("newPassword")
        checkPassword(password)
        checkCode(u, "reset", b.str("resetKey"))
        u.password = hash(password)
        u.verified = true // the code reached the mailbox
        u.updatedAt = Instant.now()
        return signedIn(u)
    }

    private fun refresh(auth: String?): Any {
        // An expired token may still be exchanged within a week of its expiry.
        val u = auth?.removePrefix("Bearer ")?.let { userOf(it, graceSeconds = 7L * 24 * 3600) }
            ?: throw ApiError(401, "Your session has expired, please sign in again")
        return authJson(u, token(u))
    }

    private fun signedIn(u: User): Any {
        u.lastLogin = Instant.now()
        return authJson(u, token(u))
    }

    private fun authorize(auth: String?): User {
        if (auth == null || !auth.startsWith("Bearer ")) throw ApiError(401, "Please sign in")
        return userOf(auth.removePrefix("Bearer ").trim(), 0) ?: throw ApiError(401, "Your session has expired, please sign in again")
    }

    private fun b64(bytes: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)

    private fun sign(data: String): String {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(secret, "HmacSHA256"))
        return b64(mac.doFinal(data.toByteArray()))
    }

    /** HS256 JWT: payload {sub, id, email, iat, exp, jti} with times in seconds. */
    private fun token(u: User): String {
        val now = Instant.now().epochSecond
        val header = b64(gson.toJson(mapOf("alg" to "HS256", "typ" to "JWT")).toByteArray())
        val payload = b64(
            gson.toJson(mapOf("sub" to u.id, "id" to u.id, "email" to u.email, "iat" to now, "exp" to now + tokenLifetimeSeconds, "jti" to newId()))
                .toByteArray()
        )
        return "$header.$payload.${sign("$header.$payload")}"
    }

    private fun userOf(jwt: String, graceSeconds: Long): User? = runCatching {
        val parts = jwt.split('.')
        if (parts.size != 3 || !MessageDigest.isEqual(sign("${parts[0]}.${parts[1]}").toByteArray(), parts[2].toByteArray())) return null
        val payload = JsonParser.parseString(String(Base64.getUrlDecoder().decode(parts[1]))).asJsonObject
        if (payload["exp"].asLong + graceSeconds < Instant.now().epochSecond) return null
        val id = payload["sub"].asString
        users.values.firstOrNull { it.id == id }
    }.getOrNull()

    // ---------------------------------------------------------------- users

    private fun editUser(u: User, b: JsonObject): Any {
        b.str("password")?.let { password ->
            if (!passwordMatches(u, b.str("oldPassword"))) throw ApiError(400, "Your current password is incorrect")
            checkPassword(password)
            u.password = hash(password)
        }
        b.str("firstName")?.let { u.firstName = it.trim().ifEmpty { throw ApiError(400, "First name can't be empty") } }
        b.str("lastName")?.let { u.lastName = it.trim().ifEmpty { throw ApiError(400, "Last name can't be empty") } }
        b.str("email")?.let { key(it) }?.takeIf { it != u.email }?.let { email ->
            if (users.containsKey(email)) throw ApiError(409, "An account with this e-mail already exists")
            users.remove(u.email)
            u.email = email
            users[email] = u
        }
        b.bool("mfa")?.let { u.mfa = it }
        u.updatedAt = Instant.now()
        return userJson(u)
    }

    private fun saveToken(u: User, b: JsonObject): Any {
        val token = b.req("token")
        val endpoint = b.str("endpoint")?.takeIf { u.endpoints.containsKey(it) } ?: "endpoints/${newId()}"
        u.endpoints[endpoint] = Push(token, true)
        return mapOf("endpoint" to endpoint)
    }

    private fun disableToken(u: User, b: JsonObject): Any {
        val endpoint = b.str("endpoint") ?: return mapOf("message" to "No endpoint to disable")
        val push = u.endpoints[endpoint] ?: throw ApiError(404, "Unknown notification endpoint")
        push.enabled = b.bool("status") != true
        return mapOf("message" to "Notifications updated")
    }

    private fun userJson(u: User) = mapOf(
        "_id" to u.id, "active" to true, "createdAt" to iso(u.createdAt), "email" to u.email,
        "firstName" to u.firstName, "isVerified" to u.verified, "lastLogin" to u.lastLogin?.let { iso(it) },
        "lastName" to u.lastName, "updatedAt" to iso(u.updatedAt), "linkedAccounts" to u.accounts.size,
        "slotsAvailable" to u.slots, "amountPaid" to u.amountPaid, "mfa" to u.mfa
    )

    private fun authJson(u: User, token: String?) = mapOf("token" to token, "user" to userJson(u))

    // ---------------------------------------------------------------- accounts

    /** The bank-linking widget hands back a one-time code; linking uses up one paid slot. */
    private fun link(u: User, code: String?): Any {
        if (code.isNullOrBlank()) throw ApiError(400, "Missing linking code")
        if (code in usedLinkCodes) throw ApiError(400, "This linking code has already been used")
        if (u.slots <= 0) throw ApiError(402, "No account slots available, buy a slot to link an account")
        usedLinkCodes += code
        // No request reaches Mono here. The bank, the ten-digit account number and the 42 days of
        // history are drawn at random. With Mono Connect, the server exchanges the widget's code
        // through Mono's API for the account the user actually linked.
        val bank = BANKS[rnd.nextInt(BANKS.size)]
        val a = Account(
            newId(), "${u.firstName} ${u.lastName}".uppercase(), (1..10).joinToString("") { rnd.nextInt(10).toString() },
            bank.first, bank.second, 0.0
        )
        u.accounts[a.id] = a
        u.slots -= 1
        val today = LocalDate.now(ZoneOffset.UTC)
        generate(u, a, today.minusDays(41), today)
        // Opening balance: enough to cover what was spent, plus some
        a.opening = (u.txns.filter { it.account == a.id }.sumOf { it.debit - it.credit }).coerceAtLeast(0.0) +
            (20_000 + rnd.nextInt(400_000)) * 100.0
        u.lastSync = Instant.now()
        println("InflowServer: linked ${a.bankName} account ${a.nuban} for ${u.email}")
        return userJson(u)
    }

    /** Unlinking frees the slot again. */
    private fun unlink(u: User, id: String?): Any {
        val a = u.accounts.remove(id) ?: throw ApiError(404, "No linked account with this id")
        u.txns.removeAll { it.account == a.id }
        u.slots += 1
        return userJson(u)
    }

    /** The widget stand-in always completes a re-authorisation, so the link counts as renewed. */
    private fun reauth(u: User, id: String?): Any {
        val a = u.accounts[id] ?: throw ApiError(404, "No linked account with this id")
        a.requiresAuth = false
        // The returned code is random, and the flag clears before any widget runs. With Mono
        // Connect, the re-authorisation token comes from Mono's API for that account and is then
        // handed to the widget's reauthorise call.
        return mapOf("code" to "reauth_${newId()}")
    }

    /** Starts a checkout that the stand-in never completes, so slots never rise here. */
    private fun paystack(u: User, b: JsonObject): Any {
        val amount = b.num("amount")?.toInt() ?: throw ApiError(400, "Missing amount")
        if (amount <= 0 || amount % linkCost != 0) throw ApiError(400, "Amount must be a multiple of the link cost ($linkCost)")
        val ref = "INF-${newId().take(12)}"
        u.checkouts[ref] = amount
        // The accessCode is random, and the url points at this server's own checkout page rather
        // than Paystack's hosted checkout. Opening it takes no payment and adds no slots, and the
        // amount stored under the ref is never read again.
        return mapOf("accessCode" to newId().take(16), "ref" to ref, "url" to "${baseUrl}checkout/$ref")
    }

    private fun balance(u: User, a: Account) = a.opening + u.txns.filter { it.account == a.id }.sumOf { it.credit - it.debit }

    private fun accountJson(u: User, a: Account) = mapOf(
        "account" to a.id, "accountName" to a.name, "accountNuban" to a.nuban, "accountUser" to u.id,
        "balance" to balance(u, a), "bankIcon" to a.bankIcon, "bankName" to a.bankName, "currency" to "NGN",
        "user" to u.id, "requiresAuth" to a.requiresAuth
    )

    /** Adds made-up bank activity for each day in [from, to], up to now. */
    private fun generate(u: User, a: Account, from: LocalDate, to: LocalDate): Int {
        val now = Instant.now()
        var added = 0
        fun add(day: LocalDate, debit: Double, credit: Double, summary: String, party: String, type: String) {
            val at = day.atTime(7 + rnd.nextInt(15), rnd.nextInt(60), rnd.nextInt(60)).toInstant(ZoneOffset.UTC)
            if (at.isAfter(now)) return
            u.txns += Txn(newId(), a.id, at, debit, credit, summary, party, type)
            added++
        }
        var day = from
        while (!day.isAfter(to)) {
            repeat(rnd.nextInt(3)) {
                val t = SPENDS[rnd.nextInt(SPENDS.size)]
                val naira = t.min + rnd.nextInt(t.max - t.min + 1)
                add(day, naira * 100.0, 0.0, t.summary, t.party, if (rnd.nextInt(10) < 3) UNCATEGORIZED else t.category)
            }
            if (day.dayOfMonth == 25) add(day, 0.0, (250_000 + rnd.nextInt(350_000)) * 100.0, "SALARY PAYMENT ACME LTD", "Acme Ltd", CREDIT)
            if (rnd.nextInt(8) == 0) add(day, 0.0, (5_000 + rnd.nextInt(95_000)) * 100.0, "NIP TRF FROM CHIDI EZE", "Chidi Eze", CREDIT)
            day = day.plusDays(1)
        }
        return added
    }

    private fun sync(u: User): Any {
        val since = LocalDate.ofInstant(u.lastSync ?: Instant.now(), ZoneOffset.UTC).plusDays(1)
        val added = u.accounts.values.sumOf { generate(u, it, since, LocalDate.now(ZoneOffset.UTC)) }
        u.lastSync = Instant.now()
        return mapOf("message" to "Transactions synced", "added" to added)
    }

    // ---------------------------------------------------------------- transactions

    private fun parseDate(s: String): Instant = runCatching { Instant.parse(s) }
        .recoverCatching { LocalDateTime.parse(s.removeSuffix("Z")).toInstant(ZoneOffset.UTC) }
        .recoverCatching { LocalDate.parse(s).atStartOfDay().toInstant(ZoneOffset.UTC) }
        .getOrElse { throw ApiError(400, "Invalid date: $s") }

    /**
     * Transactions in the query's window (after/before or start/end), account, category and search text.
     * `before` names the window's last day (the app sends the midnight that starts it): all of that day counts.
     */
    private fun filtered(u: User, url: HttpUrl, withCategory: Boolean = true): List<Txn> {
        val after = (url.queryParameter("after") ?: url.queryParameter("start"))?.let { parseDate(it) } ?: Instant.EPOCH
        val before = (url.queryParameter("before") ?: url.queryParameter("end"))
            ?.let { LocalDate.ofInstant(parseDate(it), ZoneOffset.UTC).plusDays(1).atStartOfDay().toInstant(ZoneOffset.UTC) }
            ?: Instant.now().plus(Duration.ofDays(1))
        val account = url.queryParameter("account")
        val category = url.queryParameter("category")?.takeIf { withCategory }
        val text = url.queryParameter("query")?.trim()?.lowercase()
        return u.txns.filter { t ->
            !t.date.isBefore(after) && t.date.isBefore(before) &&
                (account == null || t.account == account) &&
                (category == null || t.type.equals(category, ignoreCase = true)) &&
                (text.isNullOrEmpty() || listOfNotNull(t.summary, t.party, t.type, t.beneficiary?.name).any { it.lowercase().contains(text) })
        }.sortedByDescending { it.date }
    }

    private fun limitOf(url: HttpUrl) = url.queryParameter("limit")?.let {
        it.toIntOrNull()?.takeIf { n -> n >= 0 } ?: throw ApiError(400, "Invalid limit")
    } ?: 50

    private fun transactions(u: User, url: HttpUrl): Any {
        val list = filtered(u, url)
        return mapOf(
            "count" to list.size.toString(), "transactions" to list.take(limitOf(url)).map { txnJson(u, it) },
            "totalDebit" to list.sumOf { it.debit }, "totalCredit" to list.sumOf { it.credit }
        )
    }

    private fun unnamed(u: User, url: HttpUrl): Any {
        val list = filtered(u, url, withCategory = false).filter { it.debit > 0 && it.type == UNCATEGORIZED }
        return mapOf("count" to list.size.toString(), "transactions" to list.take(limitOf(url)).map { t ->
            mapOf(
                "_id" to t.id, "account" to t.account, "bank" to u.accounts[t.account]?.bankName.orEmpty(),
                "debit" to t.debit, "credit" to t.credit, "maybeName" to t.party, "monoAccountId" to t.account,
                "summary" to t.summary, "tag" to false, "transactionInitDate" to iso(t.date),
                "beneficiaryData" to beneficiaryJson(t)
            )
        })
    }

    private fun beneficiaryJson(t: Txn) = t.beneficiary?.let { mapOf("beneficiaryName" to it.name, "isBusiness" to it.isBusiness) }

    private fun txnJson(u: User, t: Txn): Map<String, Any?> {
        val a = u.accounts[t.account]
        return mapOf(
            "_id" to t.id, "account" to t.account, "bankIcon" to a?.bankIcon.orEmpty(), "bankName" to a?.bankName.orEmpty(),
            "benefactor" to t.party, "credit" to t.credit, "debit" to t.debit, "monoAccountId" to t.account,
            "monoTransactionId" to t.id, "summary" to t.summary, "tag" to (t.type != UNCATEGORIZED),
            "transactionInitDate" to iso(t.date), "transactionType" to t.type, "beneficiaryData" to beneficiaryJson(t),
            "entities" to emptyList<Any>(), "relations" to emptyList<Any>()
        )
    }

    private fun txn(u: User, id: String) = u.txns.firstOrNull { it.id == id } ?: throw ApiError(404, "No transaction with this id")

    private fun sortTransaction(u: User, id: String, name: String?): Any {
        val t = txn(u, id)
        val c = findCategory(u, name ?: throw ApiError(400, "Missing maybeName")) ?: throw ApiError(404, "No category named $name")
        t.type = c.name
        return txnJson(u, t)
    }

    private fun setBeneficiary(u: User, id: String, b: JsonObject): Any {
        val t = txn(u, id)
        t.beneficiary = Beneficiary(b.req("beneficiaryName").trim(), b.bool("isBusiness") ?: false, b.str("website"), b.str("twitter"), b.str("instagram"))
        return txnJson(u, t)
    }

    /** Credit and debit totals per day, week (from Monday) or month of the window, empty periods included. */
    private fun stats(u: User, url: HttpUrl): Any {
        val list = filtered(u, url)
        val type = url.queryParameter("type") ?: "day"
        val start = (url.queryParameter("start") ?: url.queryParameter("after"))?.let { parseDate(it) } ?: list.minOfOrNull { it.date } ?: Instant.now()
        val end = (url.queryParameter("end") ?: url.queryParameter("before"))?.let { parseDate(it) } ?: Instant.now()
        fun periodOf(d: LocalDate): LocalDate = when (type) {
            "week" -> d.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
            "month" -> d.withDayOfMonth(1)
            else -> d
        }
        val groups = list.groupBy { periodOf(LocalDate.ofInstant(it.date, ZoneOffset.UTC)) }
        val stats = ArrayList<Map<String, Any?>>()
        var p = periodOf(LocalDate.ofInstant(start, ZoneOffset.UTC))
        val last = LocalDate.ofInstant(end, ZoneOffset.UTC)
        while (!p.isAfter(last)) {
            val g = groups[p].orEmpty()
            val base = mapOf(
                "affectedAccounts" to g.map { it.account }.distinct(), "totalCredit" to g.sumOf { it.credit },
                "totalDebit" to g.sumOf { it.debit }, "type" to if (type == "week" || type == "month") type else "day"
            )
            stats += base + when (type) {
                "week" -> mapOf("from" to p.toString(), "to" to p.plusDays(6).toString())
                "month" -> mapOf("month" to YearMonth.from(p).toString())
                else -> mapOf("date" to p.toString())
            }
            p = when (type) { "week" -> p.plusWeeks(1); "month" -> p.plusMonths(1); else -> p.plusDays(1) }
        }
        return mapOf("count" to list.size.toString(), "stats" to stats)
    }

    /** Spending per category, largest first. */
    private fun distribution(list: List<Txn>) = list.filter { it.debit > 0 }.groupBy { it.type }
        .map { (type, g) ->
            mapOf("affectedAccounts" to g.map { it.account }.distinct(), "totalDebit" to g.sumOf { it.debit }, "transactionType" to type, "transactions" to g.size)
        }.sortedByDescending { it["totalDebit"] as Double }

    // ---------------------------------------------------------------- categories

    private fun categoriesOf(u: User) = DEFAULT_CATEGORIES + u.custom

    private fun findCategory(u: User, name: String) = categoriesOf(u).firstOrNull { it.name.equals(name.trim(), ignoreCase = true) }

    private fun categoryJson(c: Category) = mapOf("icon" to c.icon, "type" to c.name, "color" to c.color, "isCustom" to c.custom, "id" to c.id)

    private fun checkColor(color: String) = color.also {
        if (!Regex("#([0-9a-fA-F]{6}|[0-9a-fA-F]{8})").matches(it)) throw ApiError(400, "Invalid color $it")
    }

    private fun checkNewName(u: User, name: String) {
        if (findCategory(u, name) != null || name.equals(CREDIT, ignoreCase = true)) throw ApiError(409, "A category named $name already exists")
    }

    private fun customCategory(u: User, name: String?): Category {
        val n = name ?: throw ApiError(400, "Missing category name")
        return u.custom.firstOrNull { it.name.equals(n.trim(), ignoreCase = true) }
            ?: if (findCategory(u, n) != null) throw ApiError(400, "Only custom categories can be changed")
            else throw ApiError(404, "No category named $n")
    }

    /** The app allows at most 10 custom categories. */
    private fun createCategory(u: User, b: JsonObject): Any {
        val name = b.req("name").trim()
        checkNewName(u, name)
        if (u.custom.size >= 10) throw ApiError(400, "You can have at most 10 custom categories")
        val c = Category(u.nextCategoryId++, name, b.req("icon"), checkColor(b.req("color")), true)
        u.custom += c
        return categoryJson(c)
    }

    private fun updateCategory(u: User, b: JsonObject): Any {
        val c = customCategory(u, b.str("oldName"))
        val newName = b.str("newName")?.trim()?.takeIf { it.isNotEmpty() } ?: c.name
        if (!newName.equals(c.name, ignoreCase = true)) checkNewName(u, newName)
        val color = b.str("newColor")?.let { checkColor(it) } ?: c.color
        u.txns.filter { it.type == c.name }.forEach { it.type = newName }
        u.budget?.targets?.let { targets -> targets.remove(c.name)?.let { targets[newName] = it } }
        c.name = newName
        c.icon = b.str("newIcon") ?: c.icon
        c.color = color
        return categoryJson(c)
    }

    private fun deleteCategory(u: User, name: String?): Any {
        val c = customCategory(u, name)
        u.custom.remove(c)
        u.txns.filter { it.type == c.name }.forEach { it.type = UNCATEGORIZED }
        u.budget?.targets?.remove(c.name)
        return mapOf("message" to "Category deleted")
    }

    // ---------------------------------------------------------------- budgets

    /** The budget month that holds today, starting on startDay (cut to the month's length). */
    private fun budgetPeriod(startDay: Int): Pair<LocalDate, LocalDate> {
        val today = LocalDate.now(ZoneOffset.UTC)
        fun startIn(m: YearMonth) = m.atDay(minOf(startDay, m.lengthOfMonth()))
        val thisMonth = YearMonth.from(today)
        val from = if (today.isBefore(startIn(thisMonth))) startIn(thisMonth.minusMonths(1)) else startIn(thisMonth)
        return from to startIn(YearMonth.from(from).plusMonths(1)).minusDays(1)
    }

    private fun comment(spent: Double, limit: Double): Map<String, String> {
        val ratio = if (limit > 0) spent / limit else if (spent > 0) 1.0 else 0.0
        return when {
            ratio < 0.75 -> mapOf("text" to "On track", "bgColor" to "#E8F5E9", "textColor" to "#2E7D32")
            ratio < 1.0 -> mapOf("text" to "Almost at your limit", "bgColor" to "#FFF8E1", "textColor" to "#F57F17")
            else -> mapOf("text" to "Over budget", "bgColor" to "#FFEBEE", "textColor" to "#C62828")
        }
    }

    private fun budgetJson(u: User): Map<String, Any?> {
        val budget = u.budget
        val startDay = budget?.startDay ?: 1
        val (from, to) = budgetPeriod(startDay)
        val start = from.atStartOfDay().toInstant(ZoneOffset.UTC)
        val end = to.plusDays(1).atStartOfDay().toInstant(ZoneOffset.UTC)
        val spending = u.txns.filter { it.debit > 0 && !it.date.isBefore(start) && it.date.isBefore(end) }
        val targets = budget?.targets.orEmpty().map { (category, limit) ->
            val spent = spending.filter { it.type.equals(category, ignoreCase = true) }.sumOf { it.debit }
            mapOf("category" to category, "limit" to limit, "currentValue" to spent, "comment" to comment(spent, limit))
        }
        return mapOf(
            "targets" to targets, "startDay" to startDay, "from" to from.toString(), "to" to to.toString(),
            "comment" to comment(targets.sumOf { it["currentValue"] as Double }, targets.sumOf { it["limit"] as Double })
        )
    }

    private fun setBudget(u: User, b: JsonObject): Any {
        val startDay = b.num("startDay")?.toInt() ?: throw ApiError(400, "Missing startDay")
        if (startDay !in 1..31) throw ApiError(400, "startDay must be between 1 and 31")
        val targets = LinkedHashMap<String, Double>()
        (b["targets"] ?: throw ApiError(400, "Missing targets")).asJsonArray.forEach { e ->
            val t = e.asJsonObject
            val name = t.req("category")
            val c = findCategory(u, name) ?: throw ApiError(400, "No category named $name")
            val limit = t.num("limit") ?: throw ApiError(400, "Missing limit for $name")
            if (limit < 0) throw ApiError(400, "A limit can't be negative")
            targets[c.name] = limit
        }
        u.budget = Budget(startDay, targets)
        return budgetJson(u)
    }

    // ---------------------------------------------------------------- subscriptions

    /** Next due date: weekly days are 1 (Sunday) to 7, yearly months 0 (January) to 11. */
    private fun nextDue(s: Sub): LocalDate {
        val today = LocalDate.now(ZoneOffset.UTC)
        fun inMonth(m: YearMonth) = m.atDay(minOf(s.day, m.lengthOfMonth()))
        return when (s.period) {
            "WEEK" -> today.with(TemporalAdjusters.nextOrSame(DayOfWeek.of((s.day + 5) % 7 + 1)))
            "MONTH" -> inMonth(YearMonth.from(today)).let { if (it.isBefore(today)) inMonth(YearMonth.from(today).plusMonths(1)) else it }
            else -> {
                val m = YearMonth.of(today.year, Month.of(s.month!! + 1))
                inMonth(m).let { if (it.isBefore(today)) inMonth(m.plusYears(1)) else it }
            }
        }
    }

    private fun subJson(s: Sub, due: LocalDate) = mapOf(
        "_id" to s.id, "amount" to mapOf("currencyCode" to s.currency, "value" to s.value),
        "dueDate" to if (s.period == "YEAR") "${s.day}/${s.month}" else "${s.day}",
        "isDue" to !due.isAfter(LocalDate.now(ZoneOffset.UTC).plusDays(7)), "merchant" to s.merchant,
        "merchantLogo" to MERCHANTS.firstOrNull { it.second.equals(s.merchant, ignoreCase = true) }?.third,
        "merchantIcon" to s.icon, "period" to s.period
    )

    /** listType "due" (or "upcoming") keeps those due within 7 days; anything else lists all. */
    private fun subscriptions(u: User, listType: String?): Any {
        val list = u.subs.values.map { it to nextDue(it) }.sortedBy { it.second }.map { subJson(it.first, it.second) }
            .filter { listType?.lowercase() !in setOf("due", "upcoming") || it["isDue"] == true }
        return mapOf("count" to list.size.toString(), "subscriptions" to list)
    }

    private fun saveSub(u: User, id: String, b: JsonObject): Any {
        val period = b.req("period").uppercase()
        if (period !in setOf("WEEK", "MONTH", "YEAR")) throw ApiError(400, "Period must be WEEK, MONTH or YEAR")
        val amount = (b["amount"] ?: throw ApiError(400, "Missing amount")).asJsonObject
        val value = amount.num("value")?.toInt() ?: throw ApiError(400, "Missing amount value")
        if (value <= 0) throw ApiError(400, "Amount must be greater than zero")
        val due = (b["dueDate"] ?: throw ApiError(400, "Missing dueDate")).asJsonObject
        val day = due.str("day")?.toIntOrNull() ?: throw ApiError(400, "Missing due day")
        if (day !in (if (period == "WEEK") 1..7 else 1..31)) throw ApiError(400, "Invalid due day $day")
        val month = if (period == "YEAR") due.str("month")?.toIntOrNull()?.takeIf { it in 0..11 } ?: throw ApiError(400, "Invalid due month") else null
        val s = Sub(id, b.req("merchant").trim(), period, amount.req("currencyCode").uppercase(), value, day, month, b.str("merchantIcon"))
        u.subs[id] = s
        return subJson(s, nextDue(s))
    }

    /** The catalogue, most subscribed first. */
    private fun merchants(): Any {
        val counts = users.values.flatMap { it.subs.values }.groupingBy { it.merchant.lowercase() }.eachCount()
        return MERCHANTS.sortedByDescending { counts[it.second.lowercase()] ?: 0 }
            .map { mapOf("_id" to it.first, "merchantName" to it.second, "merchantLogo" to it.third) }
    }

    // ---------------------------------------------------------------- insights

    private fun trend(verb: String, now: Double, before: Double, span: String) = when {
        before == 0.0 && now == 0.0 -> "Nothing $verb this $span or the $span before"
        before == 0.0 -> "Nothing was $verb the $span before"
        else -> Math.round((now - before) / before * 100).let { pct ->
            when {
                pct == 0L -> "About the same as the $span before"
                pct > 0 -> "$pct% more than the $span before"
                else -> "${-pct}% less than the $span before"
            }
        }
    }

    /** Summary of the last day, week, month (default) or year against the span before it. */
    private fun summary(u: User, type: String): Any {
        val t = type.lowercase()
        val (span, days) = when {
            t.startsWith("day") || t == "daily" -> "day" to 1L
            t.startsWith("week") -> "week" to 7L
            t.startsWith("year") -> "year" to 365L
            else -> "month" to 30L
        }
        val end = Instant.now()
        val start = end.minus(Duration.ofDays(days))
        val before = start.minus(Duration.ofDays(days))
        val now = u.txns.filter { !it.date.isBefore(start) && !it.date.isAfter(end) }
        val prev = u.txns.filter { !it.date.isBefore(before) && it.date.isBefore(start) }
        val credits = now.filter { it.credit > 0 }
        val debits = now.filter { it.debit > 0 }
        return mapOf(
            "overview" to mapOf(
                "creditComment" to trend("received", credits.sumOf { it.credit }, prev.sumOf { it.credit }, span),
                "creditCount" to credits.size.toString(), "creditAmount" to credits.sumOf { it.credit },
                "debitComment" to trend("spent", debits.sumOf { it.debit }, prev.sumOf { it.debit }, span),
                "debitCount" to debits.size.toString(), "debitAmount" to debits.sumOf { it.debit }
            ),
            "highestDebit" to debits.maxByOrNull { it.debit }?.let { txnJson(u, it) },
            "highestCredit" to credits.maxByOrNull { it.credit }?.let { txnJson(u, it) },
            "highestCategory" to distribution(now).firstOrNull(),
            "budget" to u.budget?.let { budgetJson(u) },
            "range" to mapOf("start" to iso(start), "end" to iso(end)),
            "meta" to mapOf("bgColor" to "#1E3A8A", "desc" to "Your ${if (span == "day") "daily" else span + "ly"} summary", "img" to "")
        )
    }

    // ---------------------------------------------------------------- helpers and data

    private fun newId() = ByteArray(12).also { rnd.nextBytes(it) }.joinToString("") { "%02x".format(it) }

    private fun iso(i: Instant) = ISO.format(i)

    private fun JsonObject.str(k: String): String? = get(k)?.takeUnless { it.isJsonNull }?.asString
    private fun JsonObject.req(k: String): String = str(k)?.takeIf { it.isNotBlank() } ?: throw ApiError(400, "Missing $k")
    private fun JsonObject.num(k: String): Double? = str(k)?.let { it.toDoubleOrNull() ?: throw ApiError(400, "$k must be a number") }
    private fun JsonObject.bool(k: String): Boolean? = get(k)?.takeUnless { it.isJsonNull }?.asBoolean

    private class Spend(val party: String, val summary: String, val category: String, val min: Int, val max: Int)

    private companion object {
        const val UNCATEGORIZED = "Uncategorized"
        const val CREDIT = "Credit"
        val ISO: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC)

        val COLORS = listOf("#FF8A65", "#4FC3F7", "#BA68C8", "#FFB74D", "#81C784", "#E57373", "#4DB6AC", "#7986CB", "#A1887F", "#90A4AE")

        // Id 15 is the app's fallback debit category (stored as -1).
        val DEFAULT_CATEGORIES = listOf(
            "Food" to "🍔", "Transport" to "🚕", "Shopping" to "🛍️", "Bills" to "🧾", "Airtime & Data" to "📱",
            "Entertainment" to "🎬", "Health" to "💊", "Education" to "📚", "Rent" to "🏠", "Transfers" to "💸",
            "Savings" to "🏦", "Family" to "👪", "Travel" to "✈️", "Charges" to "🏧", UNCATEGORIZED to "❓"
        ).mapIndexed { i, (name, icon) -> Category(i + 1, name, icon, COLORS[i % COLORS.size], false) }

        val EMOJIS = listOf("🍔", "🍕", "☕", "🚗", "🚌", "⛽", "🛒", "👗", "💡", "📺", "🎮", "🎵", "🏋️", "💊", "🎓", "🏠", "🐶", "🎁", "✈️", "💼")
            .mapIndexed { i, icon -> icon to COLORS[i % COLORS.size] }

        val BANKS = listOf("Access Bank", "GTBank", "Zenith Bank", "First Bank", "Kuda")
            .map { it to "https://assets.inflow.example/banks/${it.lowercase().replace(" ", "-")}.png" }

        val SPENDS = listOf(
            Spend("Shoprite", "POS PURCHASE SHOPRITE LEKKI", "Food", 2_000, 25_000),
            Spend("Chicken Republic", "POS CHICKEN REPUBLIC", "Food", 1_500, 8_000),
            Spend("Uber", "WEB PURCHASE UBER TRIP", "Transport", 1_500, 9_000),
            Spend("Bolt", "BOLT RIDE LAGOS", "Transport", 1_000, 6_000),
            Spend("MTN", "AIRTIME MTN VTU", "Airtime & Data", 500, 5_000),
            Spend("Ikeja Electric", "BILLS IKEJA ELECTRIC PREPAID", "Bills", 5_000, 30_000),
            Spend("Netflix", "NETFLIX.COM SUBSCRIPTION", "Entertainment", 2_900, 4_400),
            Spend("Medplus", "POS MEDPLUS PHARMACY", "Health", 1_500, 15_000),
            Spend("Jumia", "WEB JUMIA ORDER", "Shopping", 3_000, 60_000),
            Spend("Ada Obi", "NIP TRF TO ADA OBI", "Transfers", 5_000, 50_000),
            Spend("Bank", "SMS ALERT CHARGES", "Charges", 50, 100)
        )

        val MERCHANTS = listOf("Netflix", "Spotify", "YouTube Premium", "Apple Music", "DSTV", "Showmax", "iCloud", "Amazon Prime")
            .mapIndexed { i, name -> Triple(i + 1, name, "https://assets.inflow.example/merchants/${name.lowercase().replace(" ", "-")}.png") }

        // The ad card navigates to its link, so links are deep links of the app's navigation graph
        val ADS = listOf(
            "https://assets.inflow.example/ads/budgets.png" to "inflow://links/webview?url=https%3A%2F%2Finflow.example%2Fbudgets",
            "https://assets.inflow.example/ads/subscriptions.png" to "inflow://links/tracking/subscriptions"
        )
    }
}

/** Starts the stand-in on the port given as the first argument (or a free one) and prints its URL. */
object InflowServerMain {
    @JvmStatic
    fun main(args: Array<String>) {
        val server = InflowServer()
        val url = server.start(args.firstOrNull()?.toInt() ?: 0)
        println("InflowServer: serving $url (codes it would e-mail are printed here); Ctrl-C stops it")
        Runtime.getRuntime().addShutdownHook(Thread { server.shutdown() })
        CountDownLatch(1).await()
    }
}
