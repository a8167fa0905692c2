// Stand-in for the update server (https://updates.example/downloads/: version.json and the APK) that these machines can't reach: serves a folder over HTTPS on this machine's loopback, reached through a local proxy set by the settings https.proxyHost/https.proxyPort, with its certificate trusted as a device would trust the server's.
package server

import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.security.KeyStore
import java.util.Base64
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import kotlin.concurrent.thread

/**
 * Serves files from a folder over HTTPS on loopback and points the JVM's HTTPS proxy settings at a
 * local CONNECT proxy, so requests for any host reach that server, whose certificate is trusted
 * through the default socket factory.
 */
object UpdateServerStandIn {
    // Self-signed certificate for updates.example (keytool, EC P-256), store password "standin".
    private const val KEYSTORE = "MIIEIgIBAzCCA8wGCSqGSIb3DQEHAaCCA70EggO5MIIDtTCCASwGCSqGSIb3DQEHAaCCAR0EggEZMIIBFTCCAREGCyqGSIb3DQEMCgECoIG9MIG6MGYGCSqGSIb3DQEFDTBZMDgGCSqGSIb3DQEFDDArBBTYwF3aZp67cdP7u+/1v8ERE5xlRQICJxACASAwDAYIKoZIhvcNAgkFADAdBglghkgBZQMEASoEEApEbZ8zKkAcOyEQn68GOkAEUDwKoLHXvAaKeovg+khIR1NqvPnPvLT6rhb0vIvcM1NWMLZBaVt+3AvYSjfZqnKdeB9/n4o9L+eKUopKZw+WQD5f+7sU+5D0z9mVOMUu+DMYMUIwHQYJKoZIhvcNAQkUMRAeDgBzAHQAYQBuAGQAaQBuMCEGCSqGSIb3DQEJFTEUBBJUaW1lIDE3OTc0ODI2NjYxOTUwggKBBgkqhkiG9w0BBwagggJyMIICbgIBADCCAmcGCSqGSIb3DQEHATBmBgkqhkiG9w0BBQ0wWTA4BgkqhkiG9w0BBQwwKwQUr+NMCn922UQNRpI+5LVeKMbt9A4CAicQAgEgMAwGCCqGSIb3DQIJBQAwHQYJYIZIAWUDBAEqBBBxhda0N2kmyWIolf0kngxbgIIB8EvIqAYxHm6KaYhHL6uSKjI8wjGhmRWuIY11G1ZI6ALT5x76vgJ6HysQjOvcpwsjEA04PTOSVWZ47C/b/DReKMdCLQL7sdSibRgykB6Gz0BhPo0iSSv0luKqe0w+zgORf/qHkAorOSRcyzyuHFHogY65m2deIofTjQiKbmOhsIyHeiX7c5XBU8xMsI4B6+dkGSaiMcvW2Ab3+HppgcySnGt6pm0dB/BbbDXzUx8aLqvuZf1qCuUxgyLX5vPB2EZ0ZLozjV9x7X1T/Zvb19S5rhgGsAQ5jL1Tjt8E8rx60b5eLb3cI1pH7NtFHg1fEfjBAGfupvfaqmAKnQeCYZ0N1WIo4spdhxWaJd1a+m3aRqz2s4sM/Dew+VM4hpW53OntMhuubeKRMmQ/b+9l0QNg/VUuXK1hOSZAAJ1kBDfasvaaLOTgwvtLeI4etjNbUXoOaxz4P33aYTmqUtmkT7bJmZALVNr++WGdEO+rEV9PvjLRT/bcgc5+4mHO/GGGyO7v7qLMCJfl2x4QdfoaAf/FLtW41EF/KP1IlZxu7ezCofq2rSXjeF3FtRC7RoMTA7D/o17ftv9mlKo8VPyQISg2DqHIaHAK6kDQy/Fc5vKqlWsj7pLgMiEwenN+/F4RhDxy1GIb3/dsH931t6qMzqr5FCcwTTAxMA0GCWCGSAFlAwQCAQUABCCwh5+4sRYoiWztqslnbzOPpb8ue34FV5gzzlnV8p8dyAQUWyRLlMr14lJ6BgEJ7ACW8G3omGQCAicQ"

    private var server: HttpsServer? = null
    private var proxy: ServerSocket? = null

    /** Serves [folder] at https://updates.example/downloads/ and routes HTTPS through the local proxy. */
    @Synchronized fun start(folder: File) {
        stop()
        val store = KeyStore.getInstance("PKCS12").apply { load(Base64.getDecoder().decode(KEYSTORE).inputStream(), "standin".toCharArray()) }
        val ssl = SSLContext.getInstance("TLS")
        ssl.init(
            KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(store, "standin".toCharArray()) }.keyManagers,
            TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(store) }.trustManagers,
            null,
        )
        val https = HttpsServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        https.httpsConfigurator = HttpsConfigurator(ssl)
        https.createContext("/downloads/") { ex ->
            val file = File(folder, ex.requestURI.path.removePrefix("/downloads/"))
            if (file.isFile) {
                ex.sendResponseHeaders(200, file.length())
                ex.responseBody.use { out -> file.inputStream().use { it.copyTo(out) } }
            } else {
                ex.sendResponseHeaders(404, -1)
                ex.close()
            }
        }
        https.start()
        server = https
        // CONNECT proxy: every tunnel goes to the HTTPS server above, whatever host was asked.
        val p = ServerSocket(0, 50, java.net.InetAddress.getLoopbackAddress())
        proxy = p
        thread(isDaemon = true) {
            while (!p.isClosed) {
                val client = try { p.accept() } catch (e: Exception) { break }
                thread(isDaemon = true) { tunnel(client, https.address.port) }
            }
        }
        // Unlike a device, which trusts its platform store, this replaces the JVM default factory
        // for every HttpsURLConnection, so afterwards only this certificate is trusted.
        HttpsURLConnection.setDefaultSSLSocketFactory(ssl.socketFactory)
        System.setProperty("https.proxyHost", "127.0.0.1")
        System.setProperty("https.proxyPort", p.localPort.toString())
    }

    @Synchronized fun stop() {
        System.clearProperty("https.proxyHost")
        System.clearProperty("https.proxyPort")
        proxy?.close()
        server?.stop(0)
        proxy = null
        server = null
    }

    private fun tunnel(client: Socket, port: Int) {
        client.use {
            val input = client.getInputStream()
            // Skip the CONNECT request head up to its blank line.
            var tail = 0
            while (tail != 0x0D0A0D0A) {
                val b = input.read()
                if (b < 0) return
                tail = (tail shl 8) or b
            }
            client.getOutputStream().apply { write("HTTP/1.1 200 Connection established\r\n\r\n".toByteArray()); flush() }
            Socket("127.0.0.1", port).use { upstream ->
                val t = thread(isDaemon = true) { try { input.copyTo(upstream.getOutputStream()) } catch (_: Exception) {} }
                try { upstream.getInputStream().copyTo(client.getOutputStream()) } catch (_: Exception) {}
                t.join(1000)
            }
        }
    }
}
