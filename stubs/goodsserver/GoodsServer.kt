// Stand-in for the goods service (an internet coupon/affiliate goods search API): an HTTP server on loopback
// that answers GET ?channel=&page= with that channel's goods from goods.json, PAGE_SIZE a page.
package goodsserver

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder

object GoodsServer {
    const val PAGE_SIZE = 2

    fun start(port: Int): HttpServer {
        val goods: List<Map<String, String>> =
            Gson().fromJson(File("stubs/goodsserver/goods.json").readText(), object : TypeToken<List<Map<String, String>>>() {}.type)
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        server.createContext("/") { exchange ->
            val query = exchange.requestURI.rawQuery.split('&').associate {
                it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8")
            }
            val page = query["page"]!!.toInt()
            val body = Gson().toJson(goods.filter { it["channel"] == query["channel"] }
                .drop((page - 1) * PAGE_SIZE).take(PAGE_SIZE)).toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        return server
    }
}
