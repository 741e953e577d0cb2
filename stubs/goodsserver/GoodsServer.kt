// Stand-in for the goods service (an internet API), on loopback.
package goodsserver

import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.*

object GoodsServer {
    fun start(port: Int): HttpServer {
        val lines = File("stubs/goodsserver/goods.tsv").readLines().map { it.split('\t') }
        val goods = lines.drop(1).map { lines[0].zip(it).toMap() }
        return HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            createContext("/") { exchange ->
                val query = exchange.requestURI.query.split('&').associate { it.substringBefore('=') to it.substringAfter('=') }
                val page = goods.filter { it["channel"] == query["channel"] }.drop(query["page"]!!.toInt() * 2 - 2).take(2)
                val body = Gson().toJson(page).toByteArray()
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            start()
        }
    }
}
