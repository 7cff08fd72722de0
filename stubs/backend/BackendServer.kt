/*
 * Plays the app's backend as one HttpServer that matches each path against a list of
 * regular-expression routes and answers from in-memory JSON, so what the app posts lasts only as
 * long as the process. Where it imitates public protocols (OAuth 2.0 and OpenID Connect sign-in
 * with PKCE, Twilio Verify, Twilio access tokens and problem-details errors), it answers in their
 * shapes but leaves out their signing, redirects, client authentication and expiry.
 */
package backend

import app.chat.t_2
import com.sun.net.httpserver.HttpExchange
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Member
import io.getstream.chat.android.models.User
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import io.getstream.chat.android.models.Message
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.util.Random
import java.util.UUID

/**
 * Stand-in for the app's backend (the BFF API under consumer-public/ and consumer-app/, the OpenID
 * endpoints, the search service under search/ and the static configuration under static/): a small
 * in-memory HTTP server on 127.0.0.1. It starts from a plain JSON data file (data.json beside this
 * file), answers from what it holds and keeps what the app posts. consumer-app/ calls need a bearer
 * token that its own OpenID token endpoint issued.
 *
 * Start: `java ... backend.BackendServer [port] [data file]`; it prints its base URL, which is the
 * value of the app's `consumer.backend` setting.
 */
class BackendServer(dataFile: File = File("stubs/backend/data.json"), port: Int = 0) {

    private val data: JsonObject = Json.parseToJsonElement(dataFile.readText()).jsonObject
    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    private val routes = mutableListOf<Route>()
    private val lock = Any()

    // What the server holds, started from the data file.
    private val categories = data.list("categories")
    private val trades = data.list("trades")
    private val addresses = data.list("addresses")
    private var user: MutableMap<String, JsonElement>? = data["user"]?.jsonObject?.toMutableMap()
    private val userAddresses = data.list("userAddresses")
    private val savedTradeIds = data["savedTradeIds"]?.jsonArray?.map { it.jsonPrimitive.long() }?.toMutableList() ?: mutableListOf()
    private val jobs = data.list("jobs")
    private val quotes = data.list("quotes")
    private val appointments = data.list("appointments")
    private val payments = data.list("payments")
    private val coupons = data["coupons"]?.jsonObject ?: JsonObject(emptyMap())
    private val reports = mutableListOf<JsonObject>()
    private val media = mutableListOf<JsonObject>()
    private val events = mutableListOf<JsonElement>()
    /** The trades reported so far, each with its companyId and the job (tests read them). */
    fun reports(): List<JsonObject> = synchronized(lock) { reports.toList() }
    /** The analytics gateway events received so far (tests read them). */
    fun analyticsEvents(): List<JsonElement> = events.toList()
    private val adEvents = mutableListOf<JsonObject>()
    /** The sponsored trades' ad-server reports so far: kind (click, impression), trackingId, rank and action (tests read them). */
    fun adEvents(): List<JsonObject> = synchronized(lock) { adEvents.toList() }
    // Each code the page handed out, with the PKCE challenge it was asked with (null: none).
    private val codes = mutableMapOf<String, String?>()
    private val accessTokens = mutableSetOf<String>()
    private val verifications = mutableMapOf<String, MutableMap<String, String>>()
    private val refreshTokens = mutableSetOf<String>()

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/"

    class HttpError(val status: Int, message: String) : Exception(message)

    class Request(
        val method: String,
        val path: List<String>,
        val query: Map<String, List<String>>,
        val form: Map<String, String>,
        val body: JsonElement?,
        val authorization: String?,
        val contentType: String = "",
        val raw: ByteArray = ByteArray(0),
    ) {
        lateinit var groups: List<String>
        fun q(name: String): String? = query[name]?.firstOrNull()
        fun g(i: Int): String = groups[i]
        fun obj(): JsonObject = body as? JsonObject ?: throw HttpError(400, "A JSON object body is required")
    }

    private class Route(val method: String, val pattern: Regex, val handler: (Request) -> JsonElement?)

    private fun route(method: String, pattern: String, handler: (Request) -> JsonElement?) {
        routes += Route(method, Regex(pattern), handler)
    }

    init {
        openIdRoutes()
        tradeRoutes()
        jobRoutes()
        addressAndProfileRoutes()
        reviewRoutes()
        paymentRoutes()
        otherRoutes()
        verifyRoutes()
        server.createContext("/") { exchange -> handle(exchange) }
        server.createContext("/consumer-assistant/") { exchange -> assistantStream(exchange) }
    }

    fun start(): BackendServer = apply { server.start() }

    fun stop() = server.stop(0)

    /**
     * The payment provider's side of a hosted checkout: a payment request stays unpaid until a
     * caller (a test) pays it here, with a card's provider and last digits.
     */
    fun markPaid(paymentId: String, provider: String = "VISA", digits: String = "4242") = synchronized(lock) {
        val p = payment(paymentId)
        // The payment request's card in the chat shows it paid.
        answerSmartMessages(p.str("jobId"), p.str("companyId"), null, null,
            { it.str("type") == SMART + "PaymentMessage" && (it["paymentRequest"] as? JsonObject)?.str("id") == paymentId },
            { it.withItem("paymentRequest", "status" to "PAID") })
        payments[payments.indexOf(p)] = JsonObject(p + mapOf(
            "status" to JsonPrimitive("PAID"),
            "completed" to JsonObject(p.obj("completed") + mapOf(
                "date" to JsonPrimitive(Instant.now().toString()), "transactionId" to JsonPrimitive(UUID.randomUUID().toString()),
                "method" to obj("provider" to provider, "digits" to digits),
            )),
        ))
    }

    private fun handle(exchange: HttpExchange) {
        val (status, body) = try {
            val request = readRequest(exchange)
            val joined = request.path.joinToString("/")
            val candidates = routes.filter { it.pattern.matches(joined) }
            // A path that matches some route, but not with this method, gets 405 here with no
            // Allow header. HTTP (RFC 9110) requires a 405 response to list the resource's
            // supported methods in Allow.
            val match = candidates.firstOrNull { it.method == request.method }
                ?: throw HttpError(if (candidates.isEmpty()) 404 else 405, "No route for ${request.method} /$joined")
            request.groups = match.pattern.matchEntire(joined)!!.groupValues.drop(1)
            if (joined.startsWith("consumer-app/")) checkToken(request)
            val result = synchronized(lock) { match.handler(request) }
            if (result == null) 204 to null else 200 to result.toString()
        } catch (e: HttpError) {
            // Problem details whose type is about:blank should use the status's standard phrase as
            // title (RFC 9457). Statuses missing from the title map, such as 403 and the 503s
            // raised by the refusal switches, get the title Error instead.
            e.status to problem(e.status, e.message.orEmpty(), exchange.requestURI.path)
        } catch (e: Exception) {
            400 to problem(400, e.toString(), exchange.requestURI.path)
        }
        val bytes = body?.toByteArray() ?: ByteArray(0)
        if (body != null) exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
        exchange.close()
    }

    /** An error body in the problem-details form (type, status, title, detail, instance). */
    private fun problem(status: Int, detail: String, path: String): String = obj(
        "type" to "about:blank", "status" to status,
        "title" to (mapOf(400 to "Bad Request", 401 to "Unauthorized", 404 to "Not Found", 405 to "Method Not Allowed", 409 to "Conflict", 422 to "Unprocessable Entity")[status] ?: "Error"),
        "detail" to detail, "instance" to path,
    ).toString()

    private fun readRequest(exchange: HttpExchange): Request {
        val uri = exchange.requestURI
        val raw = exchange.requestBody.readBytes()
        val text = raw.toString(Charsets.UTF_8)
        val contentType = exchange.requestHeaders.getFirst("Content-Type").orEmpty()
        val form = if (contentType.startsWith("application/x-www-form-urlencoded")) parseQuery(text).mapValues { it.value.first() } else emptyMap()
        val body = if (text.isNotBlank() && contentType.startsWith("application/json")) Json.parseToJsonElement(text) else null
        // Path segments are decoded with URLDecoder, which turns + into a space. That is right for
        // form and query text but not for a URI path, where + stands for itself, so a segment
        // holding + reaches the routes changed.
        return Request(
            exchange.requestMethod,
            uri.rawPath.trim('/').split('/').map { URLDecoder.decode(it, "UTF-8") },
            parseQuery(uri.rawQuery.orEmpty()),
            form,
            body,
            exchange.requestHeaders.getFirst("Authorization"),
            contentType,
            raw,
        )
    }

    private fun parseQuery(raw: String): Map<String, List<String>> =
        raw.split('&').filter { it.isNotEmpty() }.map {
            val parts = it.split('=', limit = 2)
            URLDecoder.decode(parts[0], "UTF-8") to URLDecoder.decode(parts.getOrElse(1) { "" }, "UTF-8")
        }.groupBy({ it.first }, { it.second })

    private fun checkToken(request: Request) {
        // The Bearer scheme is stripped but never required, so a header holding just an issued
        // token passes, whereas RFC 6750 sends it as Bearer credentials. Since no token expires
        // here, any token ever issued passes.
        val token = request.authorization?.removePrefix("Bearer ")
        if (token == null || token !in accessTokens) throw HttpError(401, "A valid access token is required")
    }

    // ---------------------------------------------------------------- OpenID

    private fun openIdRoutes() {
        val realm = "identity/auth/realms/consumer"
        route("GET", "$realm/\\.well-known/openid-configuration") {
            // OpenID Connect Discovery also requires jwks_uri, response_types_supported,
            // subject_types_supported and id_token_signing_alg_values_supported. This document
            // gives only the issuer and the two endpoints, so a client that validates discovery
            // metadata or fetches signing keys finds none.
            obj(
                "issuer" to baseUrl + realm,
                "authorization_endpoint" to baseUrl + "$realm/protocol/openid-connect/auth",
                "token_endpoint" to baseUrl + "$realm/protocol/openid-connect/token",
            )
        }
        // The sign-in stand-in's page: signs the data file's user in and hands back a code.
        route("GET", "$realm/protocol/openid-connect/auth") { r ->
            val code = UUID.randomUUID().toString()
            // PKCE: only S256 is offered; the challenge is kept with the code for the exchange.
            val method = r.q("code_challenge_method")
            if (r.q("code_challenge") != null && method != "S256") throw HttpError(400, "invalid_request: code_challenge_method $method")
            codes[code] = r.q("code_challenge")
            // A real OAuth 2.0 authorization endpoint shows a sign-in page and answers by
            // redirecting to redirect_uri with code and state in its query. Here one GET signs the
            // data file's user in at once and returns them as JSON, echoing redirect_uri without
            // checking it against any registered client.
            obj("code" to code, "state" to r.q("state"), "redirect_uri" to r.q("redirect_uri"))
        }
        route("POST", "$realm/protocol/openid-connect/token") { r ->
            when (r.form["grant_type"]) {
                "authorization_code" -> {
                    val code = r.form["code"]
                    // RFC 6749 has the token endpoint check that redirect_uri matches the
                    // authorization request and that the code was issued to the authenticating
                    // client, and it recommends codes live at most ten minutes. Here client_id and
                    // redirect_uri are never read, and a code stays valid until its first exchange
                    // attempt, which uses it up even when the verifier then fails.
                    if (code == null || code !in codes) throw HttpError(400, "invalid_grant")
                    // A code asked for with a PKCE challenge is exchanged only with the verifier whose
                    // SHA-256 (base64url, unpadded) is that challenge.
                    val challenge = codes.remove(code)
                    val verifier = r.form["code_verifier"]
                    if (challenge != null && (verifier == null || s256(verifier) != challenge)) throw HttpError(400, "invalid_grant: code_verifier")
                    openStartingChannels()
                }
                "refresh_token" -> if (!refreshTokens.remove(r.form["refresh_token"])) throw HttpError(400, "invalid_grant")
                else -> throw HttpError(400, "unsupported_grant_type")
            }
            val access = UUID.randomUUID().toString()
            val refresh = UUID.randomUUID().toString()
            // Tokens are kept with no expiry. expires_in 300 is only reported, and checkToken
            // accepts an issued access token for as long as the server runs, whereas under OAuth
            // 2.0 expires_in is the token's lifetime, after which it is no longer honoured.
            accessTokens += access
            refreshTokens += refresh
            // The id_token is a random UUID, not the signed JWT with iss, sub, aud, exp and iat
            // that OpenID Connect requires, so nothing in it can be decoded or verified. scope is
            // always openid, whatever was asked for.
            obj(
                "token_type" to "Bearer", "access_token" to access, "refresh_token" to refresh,
                "id_token" to UUID.randomUUID().toString(), "expires_in" to 300, "scope" to "openid",
            )
        }
        route("GET", "openid-client/auth/realms/consumer/clientid/android") {
            obj("client_id" to (data["clientId"]?.jsonPrimitive?.content ?: "consumer-android"))
        }
    }

    private fun s256(verifier: String): String = java.util.Base64.getUrlEncoder().withoutPadding()
        .encodeToString(java.security.MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray(Charsets.UTF_8)))

    // ---------------------------------------------------------------- trades

    private fun trade(companyId: Long): JsonObject =
        trades.firstOrNull { it.long("companyId") == companyId } ?: throw HttpError(404, "No trade $companyId")

    private fun reviewsOf(trade: JsonObject): List<JsonObject> = trade["reviews"]?.jsonArray?.map { it.jsonObject }.orEmpty()

    private fun reviewsSummary(trade: JsonObject): JsonObject {
        val reviews = reviewsOf(trade)
        val scores = reviews.map { it.obj("rating").double("rating") }
        val aspects = listOf("qualityOfWorkmanship" to "Workmanship", "reliabilityAndTimekeeping" to "Reliability", "communication" to "Communication", "tidiness" to "Tidiness", "courtesy" to "Courtesy")
        val breakdowns = aspects.mapNotNull { (key, label) ->
            val values = reviews.mapNotNull { it.obj("rating")[key]?.jsonPrimitive?.doubleOrNull }
            if (values.isEmpty()) null else obj("label" to label, "score" to values.average())
        }
        return obj(
            "meanScore" to (if (scores.isEmpty()) null else scores.average()),
            "totalReviews" to reviews.size,
            "totalRecentReviews" to reviews.size,
            "breakdowns" to JsonArray(breakdowns),
            "textSummary" to trade["textSummary"],
        )
    }

    /** A stored review in the shape of a trade profile's review list (ReviewResponse). */
    private fun profileReview(review: JsonObject, trade: JsonObject): JsonObject = obj(
        "title" to review["title"], "body" to review["review"],
        "location" to review.obj("location")["postcode"], "reviewedDate" to review["createdAt"],
        "score" to review.obj("rating")["rating"], "verified" to (review.str("verified") == "VERIFIED"),
        "mediaAttachments" to (review["mediaAttachments"] ?: JsonArray(emptyList())), "reply" to review["reply"],
        "tradeName" to trade["name"], "tradeLogo" to trade["logoUrl"], "uniqueName" to trade["uniqueName"],
        "companyId" to trade["companyId"], "category" to review["category"],
        // The reviewer, whose name on the profile opens their public profile.
        "reviewer" to (review["reviewer"] ?: JsonNull),
    )

    /** A stored review as the reviews lists return it (SelneRioResponse). */
    private fun listReview(review: JsonObject, trade: JsonObject): JsonObject = JsonObject(
        review.filterKeys { it in setOf("title", "review", "location", "createdAt", "publishedAt", "rating", "verified", "mediaAttachments", "reply", "reviewer", "category") } +
            mapOf("tradeName" to trade["name"]!!, "tradeLogo" to (trade["logoUrl"] ?: JsonNull), "uniqueName" to trade["uniqueName"]!!, "companyId" to trade["companyId"]!!)
    )

    private fun profile(trade: JsonObject): JsonObject = JsonObject(
        trade.filterKeys { it in setOf("companyId", "name", "uniqueName", "logoUrl", "traits", "skills", "description", "galleries", "address", "guaranteed", "tradeApp", "phoneNumber", "heroBannerUrl", "primaryCategoryId", "heroWebsiteUrl", "accreditation", "categories", "cancellation") } +
            mapOf("reviews" to JsonArray(reviewsOf(trade).map { profileReview(it, trade) }), "reviewsSummary" to reviewsSummary(trade))
    )

    private fun services(trade: JsonObject): List<JsonObject> = trade["services"]?.jsonArray?.map { it.jsonObject }.orEmpty()

    private fun serviceData(service: JsonObject): JsonObject = JsonObject(
        service.filterKeys { it in setOf("serviceId", "name", "categoryName", "description", "lineItems") } + mapOf("id" to service["versionId"]!!)
    )

    private fun flatSkills(trade: JsonObject): List<String> =
        trade["skills"]?.jsonArray?.flatMap { s -> s.jsonObject["skills"]!!.jsonArray.map { it.jsonPrimitive.content } }.orEmpty()

    private fun searchTrade(trade: JsonObject): JsonObject {
        val summary = reviewsSummary(trade)
        val traits = trade.obj("traits")
        return obj(
            "name" to trade["name"], "uniqueName" to trade["uniqueName"], "logoUrl" to trade["logoUrl"],
            "companyId" to trade["companyId"], "location" to trade["location"],
            "reviews" to obj("reviewCount" to summary["totalReviews"], "reviewScore" to summary["meanScore"]),
            "skills" to JsonArray(flatSkills(trade).map { JsonPrimitive(it) }),
            "traits" to obj("ralravanPayments" to traits["ralravanPayments"], "isSponsored" to (trade["badges"]?.jsonArray?.any { it.jsonObject.str("badgeKey") == "sponsored" } ?: false), "enhancedCalling" to (traits["enhancedCalling"] ?: JsonPrimitive(false))),
            "badges" to (trade["badges"] ?: JsonArray(emptyList())),
            "contact" to obj("number" to trade["phoneNumber"]),
            "services" to JsonArray(services(trade).map { s ->
                obj(
                    "serviceId" to s["serviceId"], "name" to s["name"], "categoryId" to s["categoryId"], "description" to s["description"],
                    "lineItems" to JsonArray(s["lineItems"]!!.jsonArray.map { li ->
                        val item = li.jsonObject
                        obj("serviceVersionId" to item["serviceVersionId"], "quantifier" to item["quantifier"], "notes" to item["notes"],
                            "priceInPence" to Math.round(item.obj("amount").double("value") * 100), "currency" to item.obj("amount")["currency"])
                    }),
                )
            }),
        )
    }

    private fun bulkItem(trade: JsonObject): JsonObject = obj(
        "companyId" to trade["companyId"], "name" to trade["name"], "uniqueName" to trade["uniqueName"],
        "shareUrl" to trade["shareUrl"], "isSaved" to (trade.long("companyId") in savedTradeIds),
        "logoUrl" to (trade["logoUrl"] ?: JsonPrimitive("")), "address" to obj("locality" to trade["location"], "region" to trade["region"]),
        "reviewsSummary" to reviewsSummary(trade), "skills" to JsonArray(flatSkills(trade).map { JsonPrimitive(it) }),
        "badges" to JsonArray(trade["badges"]?.jsonArray?.map { it.jsonObject["badgeKey"]!! }.orEmpty()),
        // The trade's profile, which the search home's hire again hands on.
        "fullProfile" to profile(trade),
    )

    private fun outward(postcode: String?): String = postcode.orEmpty().trim().uppercase().substringBefore(' ')

    private fun blocked(): Set<Long> = reports.map { it.long("companyId") }.toSet()

    private fun searchTrades(r: Request): JsonElement {
        val categoryId = r.q("categoryId")?.toInt()
            ?: r.q("categorySlug")?.let { slug -> categories.firstOrNull { it.str("slug").equals(slug, true) }?.int("id") ?: throw HttpError(404, "No category $slug") }
        val postcode = r.q("postcode") ?: r.q("location")
        val name = r.q("name")
        val found = trades.filter { t ->
            t.long("companyId") !in blocked() &&
                (categoryId == null || t["categoryIds"]!!.jsonArray.any { it.jsonPrimitive.intOrNull == categoryId }) &&
                (postcode == null || t["postcodes"]!!.jsonArray.any { it.jsonPrimitive.content == outward(postcode) } || t.str("location").equals(postcode, true)) &&
                (name == null || t.str("name").contains(name, ignoreCase = true))
        }.sortedByDescending { reviewsSummary(it)["meanScore"]?.jsonPrimitive?.doubleOrNull ?: 0.0 }
        return JsonObject(page(found.map { searchTrade(it) }, r.q("page")?.toInt(), 10, "size") +
            ("meta" to obj("query" to obj("categoryId" to categoryId, "postcode" to postcode))))
    }

    private fun tradeRoutes() {
        val p = "consumer-(?:public|app)"
        route("GET", "$p/trades/(\\d+)") { r -> profile(trade(r.g(0).toLong())) }
        route("GET", "$p/trades") { r -> searchTrades(r) }
        route("GET", "$p/trades/bulk") { r ->
            obj("data" to JsonArray(r.q("ids").orEmpty().split(',').filter { it.isNotBlank() }.map { bulkItem(trade(it.trim().toLong())) }))
        }
        route("GET", "consumer-app/trades/previously-used") {
            val used = jobs.flatMap { job -> job["trades"]!!.jsonArray.map { it.jsonObject } }
                .filter { it.str("status") in setOf("BOOKED", "COMPLETED") }.map { it.long("id") }.distinct()
            obj("data" to JsonArray(used.map { bulkItem(trade(it)) }))
        }
        route("POST", "consumer-app/trades/([^/]+)/report") { r ->
            // A trade is reported on one of the user's jobs it is on.
            val companyId = r.g(0).toLongOrNull() ?: throw HttpError(404, "No trade ${r.g(0)}")
            val jobId = r.obj().str("jobId")
            if (jobId.isNotEmpty() && job(jobId)["trades"]!!.jsonArray.none { it.jsonObject.long("id") == companyId }) {
                throw HttpError(400, "Trade $companyId is not on job $jobId")
            }
            reports += JsonObject(r.obj() + ("companyId" to JsonPrimitive(companyId)))
            null
        }
        route("GET", "$p/service-catalog/(\\d+)/categories/summary") { r ->
            JsonArray(services(trade(r.g(0).toLong())).groupBy { it.int("categoryId") }.map { (categoryId, list) ->
                val prices = list.flatMap { s -> s["lineItems"]!!.jsonArray.map { it.jsonObject.obj("amount") } }
                obj(
                    "categoryId" to categoryId, "categoryName" to list.first()["categoryName"], "count" to list.size,
                    "serviceNames" to list.joinToString(", ") { it.str("name") },
                    "lowestPrice" to prices.minByOrNull { it.double("value") },
                )
            })
        }
        route("GET", "$p/service-catalog/(\\d+)/services") { r ->
            page(services(trade(r.g(0).toLong())).map { serviceData(it) }, r.q("page")?.toInt(), r.q("pageSize")?.toInt() ?: 10, "size")
        }
        route("GET", "$p/service-catalog/(\\d+)/services/category/(\\d+)") { r ->
            page(services(trade(r.g(0).toLong())).filter { it.int("categoryId") == r.g(1).toInt() }.map { serviceData(it) },
                r.q("page")?.toInt(), r.q("pageSize")?.toInt() ?: 10, "size")
        }
        route("GET", "$p/service-catalog/(\\d+)/service/([^/]+)/version/([^/]+)") { r ->
            val trade = trade(r.g(0).toLong())
            val service = services(trade).firstOrNull { it.str("serviceId") == r.g(1) && it.str("versionId") == r.g(2) }
                ?: throw HttpError(404, "No service ${r.g(1)} version ${r.g(2)}")
            JsonObject(
                service.filterKeys { it in setOf("categoryId", "categoryName", "serviceId", "name", "description", "homeownerNotes", "whatIsIncluded", "whatIsNotIncluded", "lineItems", "type", "attributes") } +
                    mapOf("id" to service["versionId"]!!, "companyId" to trade["companyId"]!!, "status" to JsonPrimitive("ACTIVE"),
                        "tradeName" to trade["name"]!!, "tradeLogoUrl" to (trade["logoUrl"] ?: JsonNull), "tradeReviewsSummary" to reviewsSummary(trade))
            )
        }
        route("GET", "consumer-app/linked-trades") { savedIds() }
        route("POST", "consumer-app/linked-trades") { r ->
            val id = r.obj().long("companyId")
            trade(id)
            if (id !in savedTradeIds) savedTradeIds += id
            savedIds()
        }
        route("DELETE", "consumer-app/linked-trades/(\\d+)") { r ->
            savedTradeIds.remove(r.g(0).toLong())
            savedIds()
        }
    }

    private fun savedIds() = obj("data" to obj("saved" to JsonArray(savedTradeIds.map { JsonPrimitive(it) })))

    // ---------------------------------------------------------------- jobs

    private fun job(id: String): JsonObject = jobs.firstOrNull { it.str("id") == id } ?: throw HttpError(404, "No job $id")

    private fun replaceJob(job: JsonObject, vararg changes: Pair<String, Any?>): JsonObject {
        val updated = JsonObject(job + changes.map { it.first to it.second.toJson() })
        jobs[jobs.indexOf(job)] = updated
        return updated
    }

    private fun jobTrade(trade: JsonObject): JsonObject {
        val summary = reviewsSummary(trade)
        return obj(
            "id" to trade["companyId"], "channelId" to "channel-${UUID.randomUUID()}", "status" to "REQUESTED",
            "name" to trade["name"], "uniqueName" to trade["uniqueName"], "opportunityId" to UUID.randomUUID().toString(),
            "icon" to trade["logoUrl"], "reviews" to obj("reviewCount" to summary["totalReviews"], "reviewScore" to summary["meanScore"]),
            "verified" to (trade.obj("traits")["fullyVetted"] ?: JsonPrimitive(false)), "traits" to trade["traits"]!!.jsonObject.let {
                obj("ralravanPayments" to it["ralravanPayments"], "isSponsored" to false, "enhancedCalling" to (it["enhancedCalling"] ?: JsonPrimitive(false)))
            },
            // Whether the trade uses the trade app, as its profile says.
            "tradeApp" to (trade["tradeApp"] ?: JsonPrimitive(false)),
            // The trade's contact number, as its profile gives it.
            "contacts" to obj("label" to "Office", "number" to trade["phoneNumber"]),
        )
    }

    private fun setTradeStatus(job: JsonObject, status: String, match: (JsonObject) -> Boolean): JsonObject {
        var found = false
        val list = job["trades"]!!.jsonArray.map { t ->
            val trade = t.jsonObject
            if (match(trade)) { found = true; JsonObject(trade + ("status" to JsonPrimitive(status))) } else trade
        }
        if (!found) throw HttpError(404, "No such trade on job ${job.str("id")}")
        return replaceJob(job, "trades" to JsonArray(list))
    }

    private fun availableActions(job: JsonObject): JsonObject {
        val status = job.str("status")
        val open = status !in setOf("CANCELLED", "COMPLETED")
        return obj(
            "canMarkJobAsBooked" to (open && status != "BOOKED" && job["trades"]!!.jsonArray.isNotEmpty()),
            "canMarkJobAsComplete" to (status == "BOOKED"),
            "canCloseJob" to open,
            "canAddSolmeRia" to (open && status != "BOOKED"),
        )
    }

    private fun jobDetails(job: JsonObject): JsonObject = JsonObject(
        job.filterKeys { it in setOf("id", "status", "description", "postcode", "createdAt", "preferredStart", "address", "category", "trades", "jobRefinementForm", "reviews", "service", "activeCardCheckComplete", "paymentStatus", "dispute") } +
            mapOf("paymentRequests" to JsonArray(payments.filter { it.str("jobId") == job.str("id") }.map { paymentItem(it) }), "availableActions" to availableActions(job))
    )

    private fun paymentItem(payment: JsonObject) = obj(
        "id" to payment["id"], "status" to payment["status"], "amount" to payment["amount"], "dueDate" to payment["dueDate"], "description" to payment["description"],
    )

    private fun jobItem(job: JsonObject): JsonObject = JsonObject(
        job.filterKeys { it in setOf("id", "description", "postcode", "category", "trades", "reviews", "service", "createdAt", "status") }
    )

    private fun category(id: Int): JsonObject = categories.firstOrNull { it.int("id") == id } ?: throw HttpError(404, "No category $id")

    private fun createJob(r: Request): JsonObject {
        val body = r.obj()
        val category = category(body.int("categoryId"))
        val postcode = body.str("postcode")
        val description = body.str("description")
        if (description.isBlank()) throw HttpError(422, "A job needs a description")
        val chosen = body["trades"]?.takeUnless { it is JsonNull }?.jsonArray?.map { trade(it.jsonPrimitive.long()) }
            ?: trades.filter { t -> t["categoryIds"]!!.jsonArray.any { it.jsonPrimitive.intOrNull == category.int("id") } && t["postcodes"]!!.jsonArray.any { it.jsonPrimitive.content == outward(postcode) } }
        val start = body["preferredStart"]?.takeUnless { it is JsonNull }?.jsonObject?.let { requested ->
            val option = category["preferredStarts"]!!.jsonArray.map { it.jsonObject }.firstOrNull { it.str("id") == requested.str("id") }
                ?: throw HttpError(422, "No preferred start ${requested.str("id")}")
            obj("id" to option["id"], "title" to option["title"], "hasCustomDate" to option["customDate"], "date" to requested["date"])
        } ?: obj("id" to "flexible", "title" to "I'm flexible", "hasCustomDate" to false, "date" to null)
        val service = body["service"]?.takeUnless { it is JsonNull }?.jsonObject?.let { s ->
            val found = chosen.flatMap { services(it) }.firstOrNull { it.str("serviceId") == s.str("serviceId") && it.str("versionId") == s.str("serviceVersionId") }
                ?: throw HttpError(422, "No bookable service ${s.str("serviceId")}")
            obj("serviceId" to found["serviceId"], "serviceVersionId" to found["versionId"], "serviceName" to found["name"], "confirmationPaymentType" to found["confirmationPaymentType"])
        }
        val job = obj(
            "id" to UUID.randomUUID().toString(), "status" to "CREATED", "description" to description, "postcode" to postcode,
            "createdAt" to Instant.now().toString(), "preferredStart" to start, "address" to obj("postcode" to postcode),
            "category" to obj("id" to category["id"], "label" to category["label"]), "trades" to JsonArray(chosen.map { jobTrade(it) }),
            "jobRefinementForm" to body["jobRefinementForm"], "reviews" to JsonArray(emptyList()), "service" to service,
            "activeCardCheckComplete" to false, "paymentStatus" to null, "dispute" to null,
            "mediaAttachmentIds" to body["mediaAttachmentIds"], "fulfilmentType" to body["fulfilmentType"], "creationSource" to body["creationSource"],
            // The photos are the media service's stored images the request names; an unknown id is refused.
            "mediaAttachments" to reviewPhotos(body),
        )
        jobs.add(0, job)
        openChannels(job.str("id"), job["trades"]!!.jsonArray.map { it.jsonObject })
        // isNotHam marks a job held as spam for verification; the stand-in holds none.
        return obj("id" to job["id"], "description" to description, "postcode" to postcode, "trades" to job["trades"], "isNotHam" to false)
    }

    // A request opens the user's chat channel with each of its trades on the chat
    // server (the chat stand-in, one a process), naming the job, as the backend does — at posting and
    // for the trades added to the job later.
    private fun openChannels(jobId: String, jobTrades: List<JsonObject>) {
        user?.get("id")?.jsonPrimitive?.content?.let { userId ->
            jobTrades.forEach { t ->
                t_2.b().putChannel(Channel(id = t.str("channelId"), type = "messaging", extraData = mapOf("jobId" to jobId),
                    members = listOf(Member(User(id = userId)), Member(User(id = t.str("id"), name = t.str("name"))))))
            }
        }
    }

    // The jobs the data file starts with were posted before the run, when the
    // backend opened their channels; the chat server (one a process) gets those it lacks when the data
    // file's user, whose jobs they are, signs in, with what each trade had sent in its channel by then.
    private fun openStartingChannels() {
        if (user?.get("id") != data["user"]?.jsonObject?.get("id")) return
        data.list("jobs").forEach { job ->
            val opened = job["trades"]!!.jsonArray.map { it.jsonObject }.filter { t_2.b().getChannel("messaging:" + it.str("channelId")) == null }
            openChannels(job.str("id"), opened)
            opened.forEach { postSentSmartMessages(job, it) }
        }
    }

    /**
     * The trade's smart messages for what it has sent on the job, posted by the trade in its channel:
     * each SENT quote (QuoteMessage, titled with the job's description, as the quote has no title),
     * each PROPOSED appointment with its times (AppointmentMessage; the times take its status) and
     * each REQUESTED payment request (PaymentMessage).
     */
    private fun postSentSmartMessages(job: JsonObject, trade: JsonObject) {
        val sender = User(id = trade.str("id"), name = trade.str("name"))
        fun sent(items: List<JsonObject>, status: String) =
            items.filter { it.str("jobId") == job.str("id") && it.str("companyId") == trade.str("id") && it.str("status") == status }
        fun post(text: String, smart: JsonObject) =
            chat.postMessage("messaging:" + trade.str("channelId"), sender, Message(text = text, extraData = mapOf(SMART_MESSAGE_KEY to smart.plain()!!)))
        sent(quotes, "SENT").forEach { q ->
            post("Quote sent: ${job.str("description")}", obj("type" to SMART + "QuoteMessage", "quote" to obj(
                "id" to q["id"], "title" to job["description"], "status" to q["status"], "cardType" to "QUOTE", "total" to q.obj("amount")["value"])))
        }
        sent(appointments, "PROPOSED").forEach { a ->
            val times = a["alternatives"]!!.jsonArray.map { JsonObject(it.jsonObject + ("status" to a["status"]!!)) }
            post("Appointment proposed: ${a.str("title")}", obj("type" to SMART + "AppointmentMessage", "appointmentId" to a["id"], "appointment" to obj(
                "id" to a["id"], "title" to a["title"], "status" to a["status"], "alternatives" to JsonArray(times))))
        }
        sent(payments, "REQUESTED").forEach { p ->
            post("Payment requested: ${p.str("description")}", obj("type" to SMART + "PaymentMessage", "paymentRequest" to obj(
                "id" to p["id"], "status" to p["status"], "amount" to p["amount"], "dueDate" to p["dueDate"],
                "reference" to p["reference"], "description" to p["description"])))
        }
    }

    private fun jobRoutes() {
        route("POST", "consumer-app/jobs") { r -> createJob(r) }
        route("GET", "consumer-app/jobs") { r -> page(jobs.map { jobItem(it) }, r.q("page")?.toInt(), 10, "size") }
        route("GET", "consumer-app/jobs/([^/]+)") { r ->
            // A test can have the next reads of a job's details fail.
            if (jobDetailsRefused > 0) { jobDetailsRefused--; throw HttpError(503, "Job details unavailable") }
            jobDetails(job(r.g(0)))
        }
        route("GET", "consumer-app/jobs/([^/]+)/trades") { r ->
            // The more trades a new job may still get, those of its category not on it yet.
            val job = job(r.g(0))
            val present = job["trades"]!!.jsonArray.map { it.jsonObject.long("id") }
            val categoryId = job["category"]!!.jsonObject.int("id")
            JsonArray(trades.filter { t -> t.long("companyId") !in present && t["categoryIds"]!!.jsonArray.any { it.jsonPrimitive.intOrNull == categoryId } }.map { searchTrade(it) })
        }
        route("POST", "consumer-app/jobs/([^/]+)/trades") { r ->
            val job = job(r.g(0))
            val present = job["trades"]!!.jsonArray.map { it.jsonObject.long("id") }
            val added = r.obj()["trades"]!!.jsonArray.map { it.jsonPrimitive.long() }.filter { it !in present }.map { jobTrade(trade(it)) }
            replaceJob(job, "trades" to JsonArray(job["trades"]!!.jsonArray + added))
            openChannels(job.str("id"), added)
            null
        }
        route("GET", "consumer-public/job/preferred-starts") { r ->
            category(r.q("categoryId")!!.toInt())["preferredStarts"]
        }
        route("GET", "consumer-app/jobs/([^/]+)/cancel-reasons") { r -> job(r.g(0)); data["jobCancelReasons"] }
        route("GET", "consumer-app/opportunity/cancel-reasons") {
            // A test can have the next loads of the reasons fail.
            if (withdrawReasonsRefused > 0) { withdrawReasonsRefused--; throw HttpError(503, "Withdraw reasons unavailable") }
            data["opportunityCancelReasons"]
        }
        route("POST", "consumer-app/jobs/([^/]+)/cancel") { r ->
            val job = job(r.g(0))
            val reason = reason("jobCancelReasons", r.obj())
            if (job.str("status") in setOf("CANCELLED", "COMPLETED")) throw HttpError(409, "Job ${job.str("id")} is ${job.str("status")}")
            replaceJob(job, "status" to "CANCELLED", "cancellation" to reason)
            null
        }
        route("POST", "consumer-app/jobs/([^/]+)/opportunities/([^/]+)/cancel") { r ->
            val job = job(r.g(0))
            reason("opportunityCancelReasons", r.obj().obj("reason"))
            setTradeStatus(job, "WITHDRAWN") { it.str("opportunityId") == r.g(1) }
            null
        }
        route("POST", "consumer-app/jobs/([^/]+)/opportunities/([^/]+)/share-address") { r ->
            val job = job(r.g(0))
            // The address goes only to a trade still on the job (one whose
            // request was withdrawn or declined is refused).
            val target = job["trades"]!!.jsonArray.map { it.jsonObject }.firstOrNull { it.str("opportunityId") == r.g(1) }
                ?: throw HttpError(404, "No such trade on job ${r.g(0)}")
            if (target.str("status") in setOf("WITHDRAWN", "DECLINED")) throw HttpError(409, "The trade is no longer on this job")
            val list = job["trades"]!!.jsonArray.map { t ->
                val trade = t.jsonObject
                if (trade.str("opportunityId") == r.g(1)) JsonObject(trade + ("addressShared" to JsonPrimitive(true))) else trade
            }
            replaceJob(job, "trades" to JsonArray(list))
            addressSharedInChat(job, target)
            null
        }
        route("POST", "consumer-app/jobs/([^/]+)/book") { r ->
            val job = setTradeStatus(job(r.g(0)), "BOOKED") { it.str("opportunityId") == r.obj().str("opportunityId") }
            replaceJob(job, "status" to "BOOKED")
            null
        }
        route("POST", "consumer-app/jobs/([^/]+)/work-finished") { r ->
            val body = r.obj()
            val job = setTradeStatus(job(r.g(0)), "COMPLETED") { it.str("opportunityId") == body.str("opportunityId") }
            replaceJob(job, "status" to "COMPLETED", "cost" to body["cost"])
            null
        }
        route("POST", "consumer-app/jobs/([^/]+)/complete/confirm") { r ->
            // Confirming a completed booking with no problems releases
            // its payment to the trade (kept as the job's paymentStatus PAID); refused before the work
            // is finished, while a dispute is open and once confirmed.
            val job = job(r.g(0))
            if (job.str("status") != "COMPLETED") throw HttpError(409, "Job ${job.str("id")} is ${job.str("status")}")
            if (job["dispute"]?.takeUnless { it is JsonNull }?.jsonObject?.str("status") == "OPEN") throw HttpError(409, "Job ${job.str("id")} has an open dispute")
            if (job.str("paymentStatus") == "PAID") throw HttpError(409, "Job ${job.str("id")} is confirmed")
            replaceJob(job, "paymentStatus" to "PAID")
            null
        }
        route("GET", "consumer-app/jobs/disputes/reasons") {
            // A test can have the next loads of the reasons fail.
            if (disputeReasonsRefused > 0) { disputeReasonsRefused--; throw HttpError(503, "Dispute reasons unavailable") }
            obj("data" to data["disputeReasons"])
        }
        route("POST", "consumer-app/jobs/([^/]+)/dispute") { r ->
            val body = r.obj()
            val reason = data["disputeReasons"]!!.jsonArray.firstOrNull { it.jsonObject.str("reason") == body.str("reasonId") }
                ?: throw HttpError(422, "No dispute reason ${body.str("reasonId")}")
            // A confirmed booking can no longer be disputed, and a reason's words
            // must be within its lengths.
            if (job(r.g(0)).str("paymentStatus") == "PAID") throw HttpError(409, "Job ${r.g(0)} is confirmed")
            reason.jsonObject["additionalInformation"]?.takeUnless { it is JsonNull }?.jsonObject?.let { limits ->
                val words = body.str("description").trim()
                if (words.length !in limits.int("min")..limits.int("max")) throw HttpError(422, "The reason needs ${limits.int("min")} to ${limits.int("max")} characters")
            }
            replaceJob(job(r.g(0)), "dispute" to obj("id" to UUID.randomUUID().toString(), "status" to "OPEN", "reason" to body["reasonId"], "description" to body["description"]))
            null
        }
        route("POST", "consumer-app/jobs/([^/]+)/dispute/([^/]+)/resolve") { r ->
            val job = job(r.g(0))
            val dispute = job["dispute"]?.takeUnless { it is JsonNull }?.jsonObject
            if (dispute == null || dispute.str("id") != r.g(1)) throw HttpError(404, "No dispute ${r.g(1)}")
            replaceJob(job, "dispute" to JsonObject(dispute + ("status" to JsonPrimitive("RESOLVED"))))
            null
        }
        route("GET", "consumer-app/quotes/([^/]+)/document") { r -> obj("url" to quote(r.g(0))["documentUrl"]) }
        route("PUT", "consumer-app/quotes/([^/]+)/accept") { r -> decideQuote(r.g(0), "ACCEPTED", null); null }
        route("PUT", "consumer-app/quotes/([^/]+)/reject") { r -> decideQuote(r.g(0), "DECLINED", r.obj()["reason"]); null }
        route("POST", "consumer-app/appointments/([^/]+)/accept") { r ->
            val appointment = appointment(r.g(0))
            val alternative = r.obj().str("alternativeId")
            appointment["alternatives"]!!.jsonArray.firstOrNull { it.jsonObject.str("id") == alternative }
                ?: throw HttpError(422, "No alternative $alternative")
            appointments[appointments.indexOf(appointment)] = JsonObject(appointment + mapOf("status" to JsonPrimitive("ACCEPTED"), "acceptedAlternativeId" to JsonPrimitive(alternative)))
            appointmentAnsweredInChat(appointment(r.g(0)))
            null
        }
        route("POST", "consumer-app/appointments/([^/]+)/reject") { r ->
            val appointment = appointment(r.g(0))
            appointments[appointments.indexOf(appointment)] = JsonObject(appointment + mapOf("status" to JsonPrimitive("MORE_TIMES_REQUESTED"), "rejection" to (r.body ?: JsonNull)))
            appointmentAnsweredInChat(appointment(r.g(0)))
            null
        }
        route("GET", "consumer-app/myhome/job-recommendations") { data["jobRecommendations"] }
        route("GET", "consumer-public/myhome/seasonal-job-recommendations") { data["seasonalJobRecommendations"] }
        route("GET", "consumer-(?:public|app)/job-refinement/questions") { r ->
            val category = category(r.q("categoryId")!!.toInt())
            obj("formId" to "form-${category["id"]}", "categoryId" to category["id"], "experimentId" to null,
                "questions" to category["questions"], "variant" to null, "experimentName" to null)
        }
    }

    private fun reason(list: String, body: JsonObject): JsonObject {
        val known = data[list]!!.jsonArray.map { it.jsonObject }.firstOrNull { it.str("id") == body.str("id") }
            ?: throw HttpError(422, "No reason ${body.str("id")}")
        if (known.bool("customReason") && body["customReason"]?.jsonPrimitive?.contentOrNull.isNullOrBlank()) throw HttpError(422, "This reason needs the user's words")
        return body
    }

    private fun quote(id: String): JsonObject = quotes.firstOrNull { it.str("id") == id } ?: throw HttpError(404, "No quote $id")

    private fun decideQuote(id: String, status: String, reason: JsonElement?) {
        val quote = quote(id)
        if (quote.str("status") != "SENT") throw HttpError(409, "Quote $id is already ${quote.str("status")}")
        setTradeStatus(job(quote.str("jobId")), if (status == "ACCEPTED") "QUOTE_ACCEPTED" else "QUOTE_DECLINED") { it.long("id") == quote.long("companyId") }
        quotes[quotes.indexOf(quote)] = JsonObject(quote + mapOf("status" to JsonPrimitive(status), "reason" to (reason ?: JsonNull)))
        // The quote's card in the chat takes its new status (QuoteStatus' names: ACCEPTED, REJECTED).
        answerSmartMessages(quote.str("jobId"), quote.str("companyId"), null, null,
            { it.str("type") == SMART + "QuoteMessage" && (it["quote"] as? JsonObject)?.str("id") == id },
            { it.withItem("quote", "status" to if (status == "ACCEPTED") "ACCEPTED" else "REJECTED") })
    }

    private fun appointment(id: String): JsonObject = appointments.firstOrNull { it.str("id") == id } ?: throw HttpError(404, "No appointment $id")

    // ---------------------------------------------------------------- the chat's smart messages

    // What the BFF does in the Stream channel of the
    // job's trade when the consumer answers one of the trade's smart messages (the chat stand-in
    // stands for Stream's server): the answered message is updated (its item's status, a request's
    // address, and the answer's id as its nextMessageId) and the answer is posted after it as a smart
    // message of its own kind, by the consumer, in the custom data under `smartMessage` (the kind's
    // serial name under `type`), as the app reads them. The job's channels with the trade are those
    // naming the job (custom data `jobId`, or the trade's channelId on the job) with the trade as member.

    private val chat get() = app.chat.t_2.b()

    private fun tradeChannels(jobId: String, companyId: String): List<Channel> {
        val channelId = jobs.firstOrNull { it.str("id") == jobId }?.get("trades")?.jsonArray
            ?.map { it.jsonObject }?.firstOrNull { it.str("id") == companyId }?.str("channelId")
        return chat.serverChannels().filter { channel ->
            (channel.extraData["jobId"] == jobId || channel.id == channelId) && channel.members.any { it.user.id == companyId }
        }
    }

    private fun smartMessageOf(message: Message): JsonObject? = when (val data = message.extraData[SMART_MESSAGE_KEY]) {
        is String -> runCatching { Json.parseToJsonElement(data) as? JsonObject }.getOrNull()
        is Map<*, *> -> data.chatJson() as JsonObject
        else -> null
    }

    /**
     * The trade's smart messages that [answered] picks in the job's channels with the trade are
     * changed by [update]; when an [answer] is given it is posted after them in their channel (in the
     * latest channel with the trade when none is picked), and each names it as its nextMessageId.
     */
    private fun answerSmartMessages(jobId: String, companyId: String, text: String?, answer: JsonObject?, answered: (JsonObject) -> Boolean, update: (JsonObject) -> JsonObject) {
        val channels = tradeChannels(jobId, companyId)
        val picked = channels.flatMap { channel ->
            channel.messages.mapNotNull { message -> smartMessageOf(message)?.takeIf(answered)?.let { Triple(channel, message, it) } }
        }
        val targets = picked.map { it.first }.distinctBy { it.cid }.ifEmpty { listOfNotNull(channels.lastOrNull()) }
        for (channel in targets) {
            val consumer = channel.members.map { it.user }.firstOrNull { it.id != companyId }
            val posted = if (answer != null && consumer != null) {
                (chat.postMessage(channel.cid, consumer, Message(text = text.orEmpty(), extraData = mapOf(SMART_MESSAGE_KEY to answer.plain()!!))) as? rk0.c_2.b_2)?.a
            } else null
            picked.filter { it.first.cid == channel.cid }.forEach { (_, message, smart) ->
                val changed = update(smart).let { if (posted != null) JsonObject(it + ("nextMessageId" to JsonPrimitive(posted.id))) else it }
                chat.serverUpdateMessage(channel.cid, message.id) { it.copy(extraData = it.extraData + (SMART_MESSAGE_KEY to changed.plain()!!)) }
            }
        }
    }

    /** An appointment accepted (AppointmentAcceptedMessage, the time taken) or other times asked for (AppointmentRejectedMessage). */
    private fun appointmentAnsweredInChat(appointment: JsonObject) {
        val id = appointment.str("id")
        val accepted = appointment["alternatives"]!!.jsonArray.map { it.jsonObject }.firstOrNull { it.str("id") == appointment.str("acceptedAlternativeId") }
        val answer = if (accepted != null) {
            obj("type" to SMART + "AppointmentAcceptedMessage", "appointmentId" to id, "appointment" to obj(
                "id" to accepted["id"], "start" to accepted["start"], "end" to (accepted["end"] ?: accepted["start"]), "title" to appointment.str("title")))
        } else {
            obj("type" to SMART + "AppointmentRejectedMessage", "appointmentId" to id, "appointment" to obj("id" to id, "title" to appointment.str("title")))
        }
        answerSmartMessages(appointment.str("jobId"), appointment.str("companyId"),
            if (accepted != null) "Appointment confirmed: ${appointment.str("title")}" else "Other times asked for: ${appointment.str("title")}", answer,
            { it.str("type") == SMART + "AppointmentMessage" && it.str("appointmentId") == id },
            { it.withItem("appointment", "status" to appointment.str("status")) })
    }

    /** The job's address shared with the trade: its address requests take it, and AddressSharedMessage follows. */
    private fun addressSharedInChat(job: JsonObject, trade: JsonObject) {
        val stored = job["address"] as? JsonObject ?: JsonObject(emptyMap())
        val address = JsonObject(listOf("id", "line1", "line2", "apartmentNumber", "city", "postcode", "county").associateWith { stored[it] ?: JsonNull })
        answerSmartMessages(job.str("id"), trade.str("id"), "Address shared", obj("type" to SMART + "AddressSharedMessage", "address" to address),
            { it.str("type") == SMART + "AddressRequestedMessage" && (it["address"] ?: JsonNull) is JsonNull },
            { JsonObject(it + mapOf("address" to address, "addressSharedDate" to JsonPrimitive(Instant.now().toString()))) })
    }

    private fun JsonObject.withItem(key: String, change: Pair<String, String>): JsonObject =
        (this[key] as? JsonObject)?.let { JsonObject(this + (key to JsonObject(it + (change.first to JsonPrimitive(change.second))))) } ?: this

    private fun Any?.chatJson(): JsonElement = when (this) {
        is Map<*, *> -> JsonObject(entries.associate { (key, value) -> key.toString() to value.chatJson() })
        is List<*> -> JsonArray(map { it.chatJson() })
        else -> toJson()
    }

    private fun JsonElement.plain(): Any? = when (this) {
        is JsonNull -> null
        is JsonObject -> mapValues { it.value.plain() }
        is JsonArray -> map { it.plain() }
        is JsonPrimitive -> if (isString) content else booleanOrNull ?: longOrNull ?: doubleOrNull
    }

    // ---------------------------------------------------------------- addresses and profile

    private fun normal(postcode: String) = postcode.replace(" ", "").uppercase()

    private fun address(id: String): JsonObject =
        (addresses + userAddresses).firstOrNull { it.str("id") == id } ?: throw HttpError(404, "No address $id")

    private fun currentUser(): MutableMap<String, JsonElement> = user ?: throw HttpError(404, "No profile")

    private fun userResponse(): JsonObject {
        val u = currentUser()
        val primaryId = u["primaryAddressId"]?.jsonPrimitive?.contentOrNull
        return JsonObject(u.filterKeys { it != "primaryAddressId" } + mapOf(
            "addresses" to JsonArray(userAddresses),
            "primaryAddress" to (userAddresses.firstOrNull { it.str("id") == primaryId } ?: JsonNull),
        ))
    }

    private fun addressAndProfileRoutes() {
        val p = "consumer-(?:public|app)"
        route("GET", "$p/address/search/address") { r ->
            val q = normal(r.q("q").orEmpty())
            JsonArray(addresses.filter { normal(it.str("postcode")).startsWith(q) || normal(it.str("line1")).contains(q) }.map { a ->
                obj("id" to a["id"], "text" to listOf("apartmentNumber", "line1", "line2", "city", "postcode").mapNotNull { a[it]?.jsonPrimitive?.contentOrNull }.joinToString(", "))
            })
        }
        route("GET", "$p/address/retrieve") { r -> address(r.q("id").orEmpty()) }
        route("POST", "consumer-app/profile/addresses") { r ->
            val body = r.obj()
            val id = body["id"]?.jsonPrimitive?.contentOrNull ?: UUID.randomUUID().toString()
            val stored = JsonObject(body + ("id" to JsonPrimitive(id)) + ("postcode" to JsonPrimitive(body.str("postcode").trim().uppercase())))
            userAddresses.removeAll { it.str("id") == id }
            userAddresses += stored
            stored
        }
        route("GET", "consumer-app/profile") { userResponse() }
        route("POST", "consumer-app/profile") { r ->
            if (user != null) throw HttpError(409, "The profile exists")
            val body = r.obj()
            val primary = JsonObject(body.obj("primaryAddress") + ("id" to JsonPrimitive(UUID.randomUUID().toString())))
            userAddresses.clear()
            userAddresses += primary
            user = mutableMapOf(
                "id" to JsonPrimitive(UUID.randomUUID().toString()), "email" to (data["signInEmail"] ?: JsonPrimitive("")),
                "firstName" to body["firstName"]!!, "lastName" to body["lastName"]!!,
                "displayName" to JsonPrimitive("${body.str("firstName")} ${body.str("lastName").take(1)}"),
                "phone" to body["phone"]!!, "elneTra" to body["elneTra"]!!, "postcode" to body["postcode"]!!,
                "primaryAddressId" to primary["id"]!!, "anonymous" to JsonPrimitive(false),
            )
            userResponse()
        }
        route("PUT", "consumer-app/profile") { r -> updateUser(r.obj()) }
        route("PATCH", "consumer-app/profile") { r -> updateUser(r.obj()) }
        route("DELETE", "consumer-app/profile") {
            currentUser()
            user = null
            userAddresses.clear()
            null
        }
    }

    private fun updateUser(body: JsonObject): JsonObject {
        val u = currentUser()
        body["primaryAddressId"]?.jsonPrimitive?.contentOrNull?.let { id ->
            if (userAddresses.none { it.str("id") == id }) throw HttpError(422, "No address $id on the profile")
        }
        body.filterValues { it !is JsonNull }.forEach { (key, value) -> u[key] = value }
        return userResponse()
    }

    // ---------------------------------------------------------------- phone verification

    /**
     * Twilio Verify's two calls (v2/Services/{serviceSid}/Verifications and .../VerificationCheck):
     * a verification sends a fresh six-digit code to the number (kept here, readable through
     * [sentCode], as the phone would receive it); a check approves it when the code matches.
     */
    private fun verifyRoutes() {
        // Twilio's REST API requires HTTP Basic authentication with the account's credentials;
        // these routes read no Authorization header. Any service sid in the path is accepted and
        // simply stored with the verification.
        route("POST", "v2/Services/([^/]+)/Verifications") { r ->
            val to = r.form["To"] ?: throw HttpError(400, "To is required")
            val now = Instant.now().toString()
            val verification = mutableMapOf(
                "sid" to "VE" + UUID.randomUUID().toString().replace("-", ""), "service" to r.g(0),
                "to" to to, "channel" to (r.form["Channel"] ?: "sms"), "status" to "pending",
                "code" to (100000 + Random().nextInt(900000)).toString(), "date_created" to now, "date_updated" to now,
            )
            verifications[to] = verification
            verificationJson(verification, null)
        }
        route("POST", "v2/Services/([^/]+)/VerificationCheck") { r ->
            val to = r.form["To"] ?: throw HttpError(400, "To is required")
            val code = r.form["Code"] ?: throw HttpError(400, "Code is required")
            val verification = verifications[to]?.takeIf { it["service"] == r.g(0) && it["status"] == "pending" }
                ?: throw HttpError(404, "No pending verification for $to")
            // Twilio Verify expires a pending verification after ten minutes by default and
            // refuses further checks after five attempts. Here a pending code stays valid until it
            // is approved or replaced by a new verification to the same number, and wrong codes
            // may be tried without limit.
            val valid = verification["code"] == code
            if (valid) {
                verification["status"] = "approved"
                verification["date_updated"] = Instant.now().toString()
            }
            verificationJson(verification, valid)
        }
    }

    /**
     * Twilio's Verification resource also carries fields such as account_sid, service_sid and url,
     * which this body leaves out. Like Twilio, it never returns the code itself; only sentCode
     * reveals it.
     */
    private fun verificationJson(v: Map<String, String>, valid: Boolean?): JsonObject = obj(
        "sid" to v["sid"], "status" to v["status"], "to" to v["to"], "channel" to v["channel"],
        "valid" to (valid ?: (v["status"] == "approved")),
        "date_created" to v["date_created"], "date_updated" to v["date_updated"],
    )

    /** The code last sent to the phone number, or null when none was. */
    fun sentCode(phoneNumber: String): String? = synchronized(lock) { verifications[phoneNumber]?.get("code") }

    // A stored appointment as the trade sees it
    // (PROPOSED, ACCEPTED with acceptedAlternativeId, or MORE_TIMES_REQUESTED), for tests.
    fun appointmentOf(id: String): JsonObject = synchronized(lock) { appointment(id) }

    // A stored quote (SENT, ACCEPTED or DECLINED), for tests.
    fun quoteOf(id: String): JsonObject = synchronized(lock) { quote(id) }

    // A stored job with what was posted to it (a completion's cost in pennies), for tests.
    fun jobOf(id: String): JsonObject = synchronized(lock) { job(id) }

    /** The reviews stored for a trade, as posted (tests read what a review sent). */
    fun storedReviews(companyId: Long): List<JsonObject> = synchronized(lock) { reviewsOf(trade(companyId)) }

    /** The stored images a job was created with (tests). */
    fun jobPhotos(jobId: String): List<JsonObject> = synchronized(lock) { job(jobId)["mediaAttachments"]?.jsonArray?.map { it.jsonObject }.orEmpty() }

    // Whether the job's address was shared with the trade of this opportunity.
    fun addressSharedWith(jobId: String, opportunityId: String): Boolean = synchronized(lock) {
        job(jobId)["trades"]!!.jsonArray.any { it.jsonObject.str("opportunityId") == opportunityId && it.jsonObject["addressShared"] == JsonPrimitive(true) }
    }

    // ---------------------------------------------------------------- reviews

    private fun reviewRoutes() {
        route("GET", "consumer-app/reviews") { r ->
            val mine = currentUser()["id"]!!.jsonPrimitive.content
            val list = trades.flatMap { t -> reviewsOf(t).filter { it.str("consumerId") == mine }.map { listReview(it, t) } }
            page(list, r.q("page")?.toInt(), 10, "size")
        }
        route("GET", "consumer-app/reviews/(\\d+)") { r ->
            val trade = trade(r.g(0).toLong())
            var list = reviewsOf(trade)
            r.q("categoryId")?.let { c -> list = list.filter { it["category"]?.takeUnless { x -> x is JsonNull }?.jsonObject?.int("id") == c.toInt() } }
            if (r.q("attachments") == "true") list = list.filter { it["mediaAttachments"]?.jsonArray?.isNotEmpty() == true }
            r.q("dateFrom")?.let { from -> list = list.filter { it.str("createdAt") >= from } }
            list = when {
                r.q("orderAsc") == "score" -> list.sortedBy { it.obj("rating").double("rating") }
                r.q("orderDesc") == "score" -> list.sortedByDescending { it.obj("rating").double("rating") }
                else -> list.sortedByDescending { it.str("createdAt") }
            }
            page(list.map { listReview(it, trade) }, r.q("page")?.toInt(), 10, "size")
        }
        route("GET", "consumer-(?:public|app)/consumer/([^/]+)/profile") { r ->
            val reviews = trades.flatMap { t -> reviewsOf(t).filter { it.str("consumerId") == r.g(0) }.map { listReview(it, t) } }
            val u = user?.takeIf { it["id"]?.jsonPrimitive?.content == r.g(0) }
            obj("anonymous" to (u?.get("anonymous") ?: JsonPrimitive(false)), "jobCount" to (if (u != null) jobs.size else 0),
                "reviewCount" to reviews.size, "reviews" to JsonArray(reviews), "memberSince" to u?.get("memberSince"),
                // Another consumer's name is the one their stored reviews carry.
                "displayName" to (u?.get("displayName") ?: reviews.firstNotNullOfOrNull { it["reviewer"]?.takeUnless { x -> x is JsonNull }?.jsonObject?.get("displayName") }))
        }
        route("POST", "consumer-app/review") { r -> postReview(r.obj()) }
    }

    private fun postReview(body: JsonObject): JsonObject {
        val trade = trade(body.long("companyId"))
        val carried = body.str("type") == "WORK_CARRIED"
        val rating = if (carried) body.obj("rating").let { obj("qualityOfWorkmanship" to it["qualityOfWorkmanship"], "reliabilityAndTimekeeping" to it["reliabilityAndTimekeeping"], "communication" to it["communication"], "tidiness" to null, "courtesy" to null,
            "rating" to listOf("qualityOfWorkmanship", "reliabilityAndTimekeeping", "communication").map { k -> it.double(k) }.average()) }
        else obj("qualityOfWorkmanship" to null, "reliabilityAndTimekeeping" to null, "communication" to null, "tidiness" to null, "courtesy" to null, "rating" to body.double("averageRating"))
        val id = UUID.randomUUID().toString()
        val now = Instant.now().toString()
        val review = obj(
            "id" to id, "title" to body["title"], "review" to body["review"], "location" to obj("postcode" to body.obj("reviewer")["postcode"]),
            "createdAt" to now, "publishedAt" to (if (body.bool("publishFeedback")) now else null), "rating" to rating,
            "verified" to (if (body["jobId"]?.jsonPrimitive?.contentOrNull?.let { j -> jobs.any { it.str("id") == j } } == true) "VERIFIED" else "UNVERIFIED"),
            "reviewer" to obj("id" to body["consumerId"], "displayName" to "${body.obj("reviewer").str("firstName")} ${body.obj("reviewer").str("lastName").take(1)}"),
            "consumerId" to body["consumerId"], "valueOfWork" to body["valueOfWork"], "mediaAttachments" to reviewPhotos(body), "reply" to null, "category" to categories.firstOrNull { it.int("id") == body["categoryId"]?.jsonPrimitive?.intOrNull }?.let { obj("id" to it["id"], "label" to it["label"], "name" to it["slug"]) },
        )
        trades[trades.indexOf(trade)] = JsonObject(trade + ("reviews" to JsonArray(reviewsOf(trade) + review)))
        body["jobId"]?.jsonPrimitive?.contentOrNull?.let { jobId ->
            jobs.firstOrNull { it.str("id") == jobId }?.let { job ->
                replaceJob(job, "reviews" to JsonArray(job["reviews"]!!.jsonArray + obj("recommendTrade" to body["recommendTrade"], "companyId" to body["companyId"], "reviewId" to id)))
            }
        }
        return obj("id" to id)
    }

    // A review's photos are the media service's stored images its request names
    // (mediaAttachmentIds); an id the service never stored is refused.
    private fun reviewPhotos(body: JsonObject): JsonArray = JsonArray(body["mediaAttachmentIds"]?.takeUnless { it is JsonNull }?.jsonArray.orEmpty().map { id ->
        val image = media.firstOrNull { it.str("id") == id.jsonPrimitive.content } ?: throw HttpError(422, "No uploaded image $id")
        obj("id" to image["id"], "url" to image["url"], "thumbnailUrl" to image["url"])
    })

    // ---------------------------------------------------------------- payments

    private fun payment(id: String): JsonObject = payments.firstOrNull { it.str("id") == id } ?: throw HttpError(404, "No payment $id")

    private fun withDiscounts(payment: JsonObject, discounts: List<JsonObject>): JsonObject {
        val tradeValue = payment.obj("tradeAmount").double("value")
        val fee = payment.obj("ralravanAmount").double("value")
        val currency = payment.obj("tradeAmount").str("currency")
        val off = minOf(discounts.sumOf { it.double("value") }, tradeValue + fee)
        val updated = JsonObject(payment + mapOf(
            "discounts" to JsonArray(discounts), "discountAmount" to obj("value" to off, "currency" to currency),
            "amount" to obj("value" to tradeValue + fee - off, "currency" to currency),
        ))
        payments[payments.indexOf(payment)] = updated
        return updated
    }

    private fun updatedPayment(p: JsonObject) = JsonObject(p.filterKeys { it in setOf("amount", "tradeAmount", "ralravanAmount", "discountAmount", "discounts", "paymentLink") })

    private fun paymentRoutes() {
        route("GET", "consumer-app/payments/payment-detail/([^/]+)") { r -> JsonObject(payment(r.g(0)).filterKeys { it != "completed" }) }
        route("POST", "consumer-app/payments/payment-request/([^/]+)/coupon/apply") { r ->
            val payment = payment(r.g(0))
            val code = r.obj().str("couponCode").trim().uppercase()
            val value = coupons[code]?.jsonPrimitive?.doubleOrNull ?: throw HttpError(422, "Coupon $code is not valid")
            val discount = obj("id" to UUID.randomUUID().toString(), "value" to value, "currency" to payment.obj("tradeAmount")["currency"], "couponCode" to code)
            updatedPayment(withDiscounts(payment, listOf(discount)))
        }
        route("POST", "consumer-app/payments/payment-request/([^/]+)/coupon/remove") { r ->
            updatedPayment(withDiscounts(payment(r.g(0)), emptyList()))
        }
        // The payment provider's hosted checkout page (billing.HostedCheckoutPage)
        // reads here whether a payment request is paid (markPaid); it is the provider's, so no token.
        route("GET", "checkout/([^/]+)") { r -> obj("paymentId" to r.g(0), "paid" to (payment(r.g(0)).str("status") == "PAID")) }
        route("GET", "consumer-app/payments/payment-detail-complete/([^/]+)") { r ->
            val p = payment(r.g(0))
            if (p.str("status") != "PAID") throw HttpError(404, "Payment ${r.g(0)} is not complete")
            val job = jobs.firstOrNull { it.str("id") == p.str("jobId") }
            JsonObject(p.obj("completed") + mapOf(
                "id" to p["id"]!!, "totalAmount" to p["amount"]!!, "tradeAmount" to p["tradeAmount"]!!, "ralravanAmount" to p["ralravanAmount"]!!,
                "discountAmount" to p["discountAmount"]!!, "discounts" to (p["discounts"] ?: JsonNull), "jobId" to p["jobId"]!!,
                "jobDescription" to (job?.get("description") ?: JsonPrimitive("")), "tradeName" to p["tradeName"]!!,
                "companyId" to JsonPrimitive(p.str("companyId").toLong()), "uniqueName" to trade(p.str("companyId").toLong())["uniqueName"]!!,
                "consumerEmail" to p["consumerEmail"]!!, "description" to (p["description"] ?: JsonNull), "jobReference" to (p["jobReference"] ?: JsonNull),
            ))
        }
    }

    // ---------------------------------------------------------------- other services

    private fun multipartParts(r: Request, raw: ByteArray): List<String> {
        val boundary = r.contentType.substringAfter("boundary=", "").trim('"')
        if (boundary.isEmpty()) throw HttpError(400, "A multipart body is required")
        return String(raw, Charsets.ISO_8859_1).split("--$boundary").filter { it.contains("Content-Disposition") }
    }

    private fun otherRoutes() {
        // CMS (the cms/ base URL): the funnel of a category and its screens.
        route("GET", "cms/funnel-journeys/category/(\\d+)") { r ->
            JsonArray(data.list("funnels").filter { it.int("categoryId") == r.g(0).toInt() }.map { JsonObject(it.filterKeys { k -> k != "categoryId" }) })
        }
        route("GET", "cms/funnel-screens/(\\d+)") { r ->
            data.list("funnelScreens").firstOrNull { it.int("id") == r.g(0).toInt() } ?: throw HttpError(404, "No funnel screen ${r.g(0)}")
        }
        // Category matching for the search bar.
        route("GET", "matching-public/categories/match") { r ->
            val term = r.q("term").orEmpty().trim()
            val found = categories.filter { c -> term.isNotEmpty() && (c.str("label").contains(term, true) || c.str("slug").contains(term, true) || c["synonyms"]?.jsonArray?.any { it.jsonPrimitive.content.contains(term, true) } == true) }
                .map { obj("id" to it["id"], "label" to it["label"], "slug" to it["slug"]) }
            JsonObject(page(found, r.q("page")?.toInt(), 10, "size") + ("meta" to obj(
                "requestId" to UUID.randomUUID().toString(), "algorithm" to r.q("algorithm"), "algorithmUsed" to r.q("algorithm"),
                "termUsed" to term, "showBestMatch" to (found.size == 1),
            )))
        }
        // Media uploads: each "image" part becomes a stored attachment.
        route("POST", "media-service/images") { r ->
            if (mediaRefused) throw HttpError(503, "Media service unavailable") // a test turned uploads off
            mediaHeld?.await(10, java.util.concurrent.TimeUnit.SECONDS) // a test holds uploads
            val parts = multipartParts(r, r.raw)
            val source = parts.firstOrNull { it.contains("name=\"source\"") }?.substringAfter("\r\n\r\n")?.trim()?.trim('"')
            val images = parts.filter { it.contains("name=\"image\"") }
            // An upload with no image (the app could read none of its files) is refused.
            if (images.isEmpty()) throw HttpError(400, "No image to store")
            val stored = images.map { part ->
                val id = UUID.randomUUID().toString()
                obj("id" to id, "url" to baseUrl + "media-service/images/$id", "source" to source, "size" to part.substringAfter("\r\n\r\n").length)
            }
            media += stored
            obj("success" to JsonArray(stored.map { JsonObject(it.filterKeys { k -> k == "id" || k == "url" }) }))
        }
        // Sponsored trades: clicks and impressions are counted per tracking id.
        route("GET", "consumer-(?:public|app)/ad-server/(click|impression)|ad-server/(click|impression)") { r ->
            val trackingId = r.q("trackingId") ?: throw HttpError(400, "trackingId is required")
            if (trades.none { t -> t["badges"]?.jsonArray?.any { it.jsonObject.str("badgeTrackingId") == trackingId } == true }) throw HttpError(404, "No campaign $trackingId")
            adEvents += obj("kind" to r.groups.first { it.isNotEmpty() }, "trackingId" to trackingId, "rank" to r.q("rank")?.toInt(), "action" to r.q("action"))
            null
        }
        // The assistant's file uploads are kept per session.
        route("POST", "conversational-ai/upload-files") { r ->
            val parts = multipartParts(r, r.raw)
            val session = parts.firstOrNull { it.contains("name=\"session_id\"") }?.substringAfter("\r\n\r\n")?.trim()
                ?: throw HttpError(400, "session_id is required")
            val files = parts.filter { it.contains("filename=") }
            media += files.map { obj("id" to UUID.randomUUID().toString(), "source" to "assistant:$session") }
            obj("sessionId" to session, "files" to files.size)
        }
        // The analytics gateway keeps the events it is sent.
        route("POST", "analytics-gateway/event/android") { r -> events += r.body ?: JsonNull; obj("received" to 1) }
        route("POST", "analytics-gateway/events/android") { r ->
            val list = r.body as? JsonArray ?: throw HttpError(400, "A JSON array body is required")
            events.addAll(list)
            obj("received" to list.size)
        }
        route("POST", "consumer-app/auth/chat") { obj("accessToken" to "chat-" + UUID.randomUUID()) }
        // A Twilio access token is a JWT (header.grants.signature), as the voice SDK parses it.
        route("POST", "consumer-app/auth/twilio") {
            if (voiceTokenRefused) throw HttpError(403, "Voice calls are not allowed for this user")
            val enc = java.util.Base64.getUrlEncoder().withoutPadding()
            val part = { text: String -> enc.encodeToString(text.toByteArray()) }
            // A Twilio access token is signed with HMAC-SHA256 using an API key secret, and its
            // payload carries iss, sub, exp and the grants' identity. Here the third part is the
            // base64url of a fixed word and the payload holds only jti and an empty voice grant,
            // so it parses as a JWT but cannot be verified and has no expiry.
            obj("accessToken" to part("""{"typ":"JWT","alg":"HS256","cty":"twilio-fpa;v=1"}""") + "." + part("""{"jti":"${UUID.randomUUID()}","grants":{"voice":{}}}""") + "." + part("stand-in"))
        }
        route("GET", "static/consumer/app-configuration\\.json") { appConfiguration() }
        route("GET", "search/category") {
            JsonArray(categories.map { c -> obj("id" to c["id"], "label" to c["label"], "name" to c["slug"], "subcategories" to JsonArray(emptyList()), "noindex" to false, "nofollow" to false) })
        }
        route("GET", "search/trade-profile/([^/]+)") { r ->
            val t = trades.firstOrNull { it.str("uniqueName") == r.g(0) || it["companyId"]!!.jsonPrimitive.content == r.g(0) } ?: throw HttpError(404, "No trade ${r.g(0)}")
            obj("companyId" to t["companyId"])
        }
        route("GET", "search/trade/search") { r ->
            val filter = r.q("filter").orEmpty()
            obj("trades" to JsonArray(trades.filter { t -> t.long("companyId") !in blocked() && (filter.isBlank() || t.str("name").contains(filter, true) || t["postcodes"]!!.jsonArray.any { it.jsonPrimitive.content == outward(filter) }) }.map { searchTrade(it) }))
        }
    }

    // ---------------------------------------------------------------- the job assistant

    /**
     * The job assistant (POST consumer-assistant/send-message, a signed-in call): answers the
     * user's message as a text/event-stream, worked out from the categories and trades held here.
     * A "thinking" event comes first, then one "values" event: when the message names a category
     * (its label, slug or a synonym), the reply scopes a job in it and offers the category's trades
     * as a trade selection; otherwise it asks what needs doing, offering the categories as replies. A
     * blank message is refused.
     */
    private fun assistantStream(exchange: HttpExchange) {
        val values = try {
            val request = readRequest(exchange)
            if (request.method != "POST" || request.path.joinToString("/") != "consumer-assistant/send-message") throw HttpError(404, "No route for ${request.method} ${exchange.requestURI.path}")
            checkToken(request)
            val body = request.obj()
            val message = body.str("message").trim()
            // The ids of images the media service stored may come with (or in place of) the text.
            val images = body["images"]?.takeUnless { it is JsonNull }?.jsonArray?.map { it.jsonPrimitive.content }.orEmpty()
            if (message.isEmpty() && images.isEmpty()) throw HttpError(400, "A message is required")
            val meta = obj("threadId" to body.str("threadId"), "runId" to UUID.randomUUID().toString(), "datestamp" to Instant.now().toString())
            synchronized(lock) {
                images.firstOrNull { id -> media.none { it.str("id") == id } }?.let { throw HttpError(422, "No uploaded image $it") }
                assistantRequests += body
                val thread = assistantThreads.getOrPut(body.str("threadId")) { mutableMapOf() }
                thread["images"] = JsonArray(((thread["images"] as? JsonArray).orEmpty() + images.map { JsonPrimitive(it) }))
                val chosenIds = message.split(",").map { it.trim().toLongOrNull() }
                if (message.isNotEmpty() && chosenIds.all { it != null } && thread["categoryId"] != null) return@synchronized assistantSubmit(thread, chosenIds.filterNotNull(), meta)
                val words = message.lowercase()
                val category = categories.firstOrNull { c ->
                    (listOf(c.str("label"), c.str("slug")) + c["synonyms"]?.jsonArray?.map { it.jsonPrimitive.content }.orEmpty())
                        .any { it.isNotEmpty() && words.contains(it.lowercase()) }
                }
                if (category == null) {
                    // The categories held here are offered as replies (userActions), each message naming its category.
                    obj("message" to obj("id" to UUID.randomUUID().toString(), "content" to "What needs doing? Tell me about the job, for example a leaking tap or a broken light."),
                        "agentPhase" to "description-user-input", "meta" to meta, "options" to obj("uploadImageEnabled" to true),
                        "actions" to JsonArray(listOf(obj("type" to "userActions", "data" to JsonArray(categories.map { c ->
                            obj("label" to c["label"], "message" to "I need help with ${c.str("label").lowercase()}")
                        })))))
                } else {
                    val matched = trades.filter { t -> t.long("companyId") !in blocked() && t["categoryIds"]!!.jsonArray.any { it.jsonPrimitive.intOrNull == category.int("id") } }
                    thread["categoryId"] = category["id"]!!
                    thread["description"] = JsonPrimitive(message)
                    obj("message" to obj("id" to UUID.randomUUID().toString(), "content" to "That sounds like a job for a ${category.str("label").lowercase()} specialist. I found ${matched.size} trades who can help."),
                        "jobs" to JsonArray(listOf(obj("description" to message, "categoryId" to category["id"], "category" to category["label"], "preferredStart" to null, "status" to "SCOPED"))),
                        "agentPhase" to "matching-choice-selection", "meta" to meta, "options" to obj("uploadImageEnabled" to true),
                        "actions" to JsonArray(listOfNotNull(assistantPricing(category, message), obj("type" to "tradeSelection", "data" to JsonArray(matched.map { assistantTrade(it) })))))
                }
            }
        } catch (e: HttpError) {
            val bytes = problem(e.status, e.message.orEmpty(), exchange.requestURI.path).toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(e.status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
            exchange.close()
            return
        }
        exchange.responseHeaders.add("Content-Type", "text/event-stream")
        exchange.sendResponseHeaders(200, 0)
        // A stalled answer sends its thinking event and then goes quiet, the stream left open.
        if (assistantStall.compareAndSet(true, false)) return exchange.responseBody.run { write("event: thinking\ndata: ${obj("meta" to values["meta"])}\n\n".toByteArray()); flush() }
        exchange.responseBody.use { out ->
            out.write("event: thinking\ndata: ${obj("meta" to values["meta"])}\n\n".toByteArray())
            out.flush()
            out.write("event: values\ndata: $values\n\n".toByteArray())
        }
        exchange.close()
    }

    // The next answer stalls after its thinking event, as an assistant that does not answer in time.
    private val assistantStall = java.util.concurrent.atomic.AtomicBoolean(false)
    /** Makes the next assistant answer stall (tests set it; the app's client then times out). */
    fun stallNextAssistantAnswer() = assistantStall.set(true)

    // What the assistant was sent, and per thread the job it scoped (category, description, images).
    private val assistantRequests = mutableListOf<JsonObject>()
    private val assistantThreads = mutableMapOf<String, MutableMap<String, JsonElement>>()
    /** The assistant requests received so far (tests read them). */
    fun assistantRequests(): List<JsonObject> = synchronized(lock) { assistantRequests.toList() }

    /**
     * The cost estimate of a scoped job: the prices the category's trades charge for their bookable
     * services (min, median, max); the confidence grows with the number of prices. None without prices.
     */
    private fun assistantPricing(category: JsonObject, description: String): JsonObject? {
        val prices = trades.filter { t -> t["categoryIds"]!!.jsonArray.any { it.jsonPrimitive.intOrNull == category.int("id") } }
            .flatMap { services(it) }.filter { it.int("categoryId") == category.int("id") }
            .flatMap { s -> s["lineItems"]?.jsonArray?.map { it.jsonObject.obj("amount") }.orEmpty() }
            .sortedBy { it.double("value") }
        if (prices.isEmpty()) return null
        return obj("type" to "jobPricing", "data" to obj(
            "description" to description, "minPrice" to prices.first(), "medianPrice" to prices[prices.size / 2], "maxPrice" to prices.last(),
            "confidence" to minOf(1.0, prices.size / 4.0), "materialProportion" to null,
        ))
    }

    /**
     * The user proceeds with trades of the thread's scoped job (their ids as the message): the job is
     * created as the app's own job posting creates it (at the user's primary address, with the thread's
     * images) and answered with its submission. A trade the assistant did not offer is refused.
     */
    private fun assistantSubmit(thread: MutableMap<String, JsonElement>, chosen: List<Long>, meta: JsonObject): JsonObject {
        val category = category(thread["categoryId"]!!.jsonPrimitive.intOrNull!!)
        val offered = trades.filter { t -> t.long("companyId") !in blocked() && t["categoryIds"]!!.jsonArray.any { it.jsonPrimitive.intOrNull == category.int("id") } }.map { it.long("companyId") }
        chosen.firstOrNull { it !in offered }?.let { throw HttpError(422, "Trade $it was not offered for this job") }
        val u = currentUser()
        val address = userAddresses.firstOrNull { it.str("id") == u["primaryAddressId"]?.jsonPrimitive?.contentOrNull } ?: throw HttpError(422, "A job needs an address")
        val images = thread["images"] as? JsonArray ?: JsonArray(emptyList())
        val created = createJob(Request("POST", emptyList(), emptyMap(), emptyMap(), obj(
            "categoryId" to category["id"], "postcode" to address["postcode"], "description" to thread["description"],
            "trades" to JsonArray(chosen.map { JsonPrimitive(it) }), "mediaAttachmentIds" to images, "creationSource" to "ASSISTANT",
        ), null))
        val job = jobs.first { it.str("id") == created.str("id") }
        assistantThreads.remove(meta.str("threadId"))
        return obj("message" to obj("id" to UUID.randomUUID().toString(), "content" to "I've sent your job to ${chosen.size} trades. They'll be in touch soon."),
            "agentPhase" to "job-submitted", "meta" to meta, "options" to obj("uploadImageEnabled" to false),
            "actions" to JsonArray(listOf(obj("type" to "jobSubmission", "data" to obj(
                "jobId" to job["id"], "jobType" to "REQUEST_A_QUOTE", "description" to job["description"], "category" to category["label"],
                "address" to address, "images" to JsonArray(images.map { JsonPrimitive(baseUrl + "media-service/images/" + it.jsonPrimitive.content) }),
                "assignedTrades" to JsonArray(chosen.map { id -> JsonObject(assistantTrade(trade(id)) + ("opportunityId" to job["trades"]!!.jsonArray.first { it.jsonObject.long("id") == id }.jsonObject["opportunityId"]!!)) }),
            )))))
    }

    /** A trade in the shape of the assistant's trade selection. */
    private fun assistantTrade(trade: JsonObject): JsonObject {
        val summary = reviewsSummary(trade)
        val traits = trade.obj("traits")
        return obj(
            "name" to trade["name"], "companyId" to trade["companyId"], "uniqueName" to trade["uniqueName"],
            "location" to trade["location"], "logoUrl" to trade["logoUrl"],
            "reviews" to obj("score" to (summary["meanScore"]?.takeUnless { it is JsonNull } ?: JsonPrimitive(0.0)), "count" to summary["totalReviews"]),
            "skills" to JsonArray(flatSkills(trade).map { JsonPrimitive(it) }),
            "badges" to JsonArray(trade["badges"]?.jsonArray?.map { it.jsonObject["badgeKey"]!! }.orEmpty()),
            "traits" to obj("ralravanPayments" to traits["ralravanPayments"], "isSponsored" to (trade["badges"]?.jsonArray?.any { it.jsonObject.str("badgeKey") == "sponsored" } ?: false), "enhancedCalling" to (traits["enhancedCalling"] ?: JsonPrimitive(false))),
        )
    }

    // ---------------------------------------------------------------- JSON helpers

    private fun page(items: List<JsonObject>, page: Int?, size: Int, sizeKey: String): JsonObject {
        val number = page ?: 1
        val from = ((number - 1) * size).coerceAtLeast(0)
        return obj("page" to number, sizeKey to size, "total" to items.size, "data" to JsonArray(items.drop(from).take(size)))
    }


    // The operators' maintenance switch over the data file's app
    // configuration (a test turns it on before the app starts).
    @Volatile private var maintenanceModeActive: Boolean? = null

    fun maintenance(active: Boolean) { maintenanceModeActive = active }

    private fun appConfiguration(): JsonElement {
        val config = data["appConfiguration"]?.jsonObject ?: throw HttpError(404, "No app configuration")
        val active = maintenanceModeActive ?: return config
        val body = config.obj("data")
        val maintenance = body.obj("maintenance")
        return JsonObject(config + ("data" to JsonObject(body + ("maintenance" to JsonObject(maintenance + ("maintenanceModeActive" to JsonPrimitive(active)))))))
    }

    // The web site's job payment and booking pages (JobPaymentWebViewModel's
    // links /jobs/{jobId}/active-card-check and /jobs/{jobId}/pay/{paymentId}), served under the same
    // paths. The page asks the app for the user's token through its script bridge ("updateToken"),
    // is handed it (window.dispatchMessage), and its Confirm posts to the same path with that token:
    // a card check marks the job's active card check complete, a payment pays the job's payment
    // request (as markPaid). It then tells the app to close with the outcome ("close", checkSuccess).
    init {
        server.createContext("/jobs/") { exchange -> jobPage(exchange) }
    }

    private fun jobPage(exchange: HttpExchange) {
        val request = readRequest(exchange)
        val path = request.path.joinToString("/")
        val cardCheck = Regex("jobs/([^/]+)/active-card-check").matchEntire(path)
        val pay = Regex("jobs/([^/]+)/pay/([^/]+)").matchEntire(path)
        val (status, type, body) = try {
            synchronized(lock) {
                val jobId = (cardCheck ?: pay ?: throw HttpError(404, "No page /$path")).groupValues[1]
                val job = job(jobId)
                val paymentId = pay?.groupValues?.get(2)
                if (paymentId != null && payment(paymentId).str("jobId") != jobId) throw HttpError(404, "No payment $paymentId for job $jobId")
                when (request.method) {
                    "GET" -> Triple(200, "text/html", jobPageHtml(if (paymentId == null) "Secure your booking" else "Confirm your booking"))
                    "POST" -> {
                        checkToken(request)
                        if (paymentId == null) {
                            jobs[jobs.indexOf(job)] = JsonObject(job + ("activeCardCheckComplete" to JsonPrimitive(true)))
                            // The chat's request to secure the booking is answered by its completion.
                            job["trades"]!!.jsonArray.map { it.jsonObject.str("id") }.forEach { companyId ->
                                answerSmartMessages(jobId, companyId, "Card check completed",
                                    obj("type" to SMART + "BookableServiceBookedMessage.ServiceCardCheckCompletedMessage", "jobId" to jobId),
                                    { it.str("type") == SMART + "TradeAcceptedServiceMessage" && it.str("jobId") == jobId }, { it })
                            }
                        }
                        else markPaid(paymentId)
                        Triple(200, "application/json", obj("jobId" to jobId, "success" to true).toString())
                    }
                    else -> throw HttpError(405, "No route for ${request.method} /$path")
                }
            }
        } catch (e: HttpError) {
            Triple(e.status, "application/json", problem(e.status, e.message.orEmpty(), exchange.requestURI.path))
        }
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
        exchange.close()
    }

    private fun jobPageHtml(title: String) = """<!doctype html><html><head><meta name="viewport" content="width=device-width"><title>$title</title></head><body>
<h1>$title</h1><p id="status">Signing in...</p>
<button id="confirm" disabled>Confirm</button> <button id="cancel">Cancel</button>
<script>
var token = null;
function post(message) { window.AndroidBridge.postMessage(JSON.stringify(message)); }
window.dispatchMessage = function (credentials) { token = credentials; document.getElementById("status").textContent = ""; document.getElementById("confirm").disabled = false; };
document.getElementById("confirm").onclick = function () {
  fetch(location.pathname, { method: "POST", headers: { "Authorization": "Bearer " + token } })
    .then(function (r) { post({ method: "close", params: { checkSuccess: r.ok } }); })
    .catch(function () { post({ method: "close", params: { checkSuccess: false } }); });
};
document.getElementById("cancel").onclick = function () { post({ method: "close", params: { checkSuccess: false } }); };
post({ method: "updateToken", params: {} });
</script></body></html>"""

    // The token endpoint refuses the voice token (a test turns it on).
    @Volatile var voiceTokenRefused: Boolean = false

    // How many of the next dispute-reason loads fail (a test sets it).
    @Volatile var disputeReasonsRefused: Int = 0

    // How many of the next withdraw-reason loads fail (a test sets it).
    @Volatile var withdrawReasonsRefused: Int = 0

    // The media service refuses uploads (a test turns it on).
    @Volatile var mediaRefused: Boolean = false

    // An upload waits until the test counts this down (the server answers nothing else meanwhile).
    @Volatile var mediaHeld: java.util.concurrent.CountDownLatch? = null

    // How many of the next job details reads fail (a test sets it).
    @Volatile var jobDetailsRefused: Int = 0

    // The trade accepts the job's request (the trade's side, which a test plays).
    fun acceptRequest(jobId: String, companyId: Long) = synchronized(lock) {
        setTradeStatus(job(jobId), "REQUEST_ACCEPTED") { it.long("id") == companyId }
        // On a job booked through a service that takes a card check, the trade's
        // acceptance is posted in the job's chat with the trade (TradeAcceptedServiceMessage), which asks to secure it.
        if ((job(jobId)["service"] as? JsonObject)?.str("confirmationPaymentType") == "CARD_CHECK") {
            for (channel in tradeChannels(jobId, companyId.toString())) {
                val trade = channel.members.map { it.user }.first { it.id == companyId.toString() }
                chat.postMessage(channel.cid, trade, Message(text = "Service accepted", extraData = mapOf(SMART_MESSAGE_KEY to
                    obj("type" to SMART + "TradeAcceptedServiceMessage", "jobId" to jobId).plain()!!)))
            }
        }
        Unit
    }

    // The trade asks for a job's payment (the trade's side, which a test
    // plays), as pay-1 of data.json: a payment request for the amount, unpaid until paid on the page
    // or the hosted checkout. Its id.
    fun requestPayment(jobId: String, companyId: Long, amount: Double): String = synchronized(lock) {
        val job = job(jobId)
        val trade = trade(companyId)
        val id = "pay-" + UUID.randomUUID().toString().take(8)
        fun money(value: Double) = obj("value" to value, "currency" to "GBP")
        payments.add(obj(
            "id" to id, "status" to "REQUESTED", "amount" to money(amount), "tradeAmount" to money(amount * 0.95), "ralravanAmount" to money(amount * 0.05),
            "discountAmount" to money(0.0), "discounts" to JsonArray(emptyList()), "invalidCoupons" to JsonArray(emptyList()),
            "dueDate" to Instant.now().plusSeconds(7 * 86400L).toString(), "description" to job["description"], "reference" to "PR-$id",
            "jobId" to jobId, "companyId" to companyId.toString(), "tradeName" to trade["name"], "consumerEmail" to "sam.taylor@example.invalid",
            "paymentLink" to "https://pay.example.invalid/$id", "jobReference" to "J-$jobId",
            "completed" to obj("date" to "", "transactionId" to "", "paymentReference" to "PR-$id", "method" to "CARD"),
        ))
        id
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val server = BackendServer(File(args.getOrElse(1) { "stubs/backend/data.json" }), args.getOrElse(0) { "8080" }.toInt()).start()
            println("Backend stand-in listening at ${server.baseUrl}")
        }

        private fun JsonObject.list(key: String): MutableList<JsonObject> =
            this[key]?.jsonArray?.map { it.jsonObject }?.toMutableList() ?: mutableListOf()

        fun JsonObject.str(key: String): String = this[key]?.takeUnless { it is JsonNull }?.jsonPrimitive?.content ?: ""
        fun JsonObject.int(key: String): Int = this[key]?.jsonPrimitive?.intOrNull ?: throw HttpError(400, "$key must be a number")
        fun JsonObject.long(key: String): Long = this[key]?.jsonPrimitive?.longOrNull ?: throw HttpError(400, "$key must be a number")
        fun JsonObject.double(key: String): Double = this[key]?.jsonPrimitive?.doubleOrNull ?: throw HttpError(400, "$key must be a number")
        fun JsonObject.bool(key: String): Boolean = this[key]?.jsonPrimitive?.booleanOrNull ?: false
        fun JsonObject.obj(key: String): JsonObject = this[key] as? JsonObject ?: throw HttpError(400, "$key must be an object")
        fun JsonPrimitive.long(): Long = longOrNull ?: content.toLong()

        fun Any?.toJson(): JsonElement = when (this) {
            null -> JsonNull
            is JsonElement -> this
            is String -> JsonPrimitive(this)
            is Number -> JsonPrimitive(this)
            is Boolean -> JsonPrimitive(this)
            else -> throw IllegalArgumentException("Not JSON: $this")
        }

        fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject(pairs.associate { it.first to it.second.toJson() })

        /** The custom data key of a chat message's smart message, and the prefix of its kinds' serial names. */
        const val SMART_MESSAGE_KEY = "smartMessage"
        const val SMART = "com.ralravan.consumer.core.model.chat.SmartMessage."
    }
}
