// Stand-in for the goods service (an internet API): serves pages of goods.tsv by channel on loopback.
package goodsserver

import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.*

object GoodsServer {
    fun start(port: Int): HttpServer {
        val lines = File("stubs/goodsserver/goods.tsv").readLines().map { it.split('\t') }
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        server.createContext("/") {
            val query = it.requestURI.rawQuery.split('&', '=').map { URLDecoder.decode(it, "UTF-8") }.chunked(2).associate { it[0] to it[1] }
            val goods = lines.drop(1).map { lines[0].zip(it).toMap() }.filter { it["channel"] == query["channel"] }
            val body = Gson().toJson(goods.drop(query["page"]!!.toInt() * 2 - 2).take(2)).toByteArray()
            it.sendResponseHeaders(200, body.size.toLong())
            it.responseBody.use { it.write(body) }
        }
        server.start()
        return server
    }
}
