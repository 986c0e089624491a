/*
 * Lets tests reach a fixed https host without the network. A loopback HttpsServer serves the
 * handler with a self-signed key for that host, and a loopback plain socket accepts CONNECT
 * requests and pipes each tunnel to that server. The constructor installs the proxy and the
 * trusting socket factory process-wide, so close() must run to restore them. Key stores are cached
 * per host across instances.
 */
package app.suggest

import com.sun.net.httpserver.HttpHandler
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.security.KeyStore
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import kotlin.concurrent.thread

/**
 * An https proxy on this machine: it answers each CONNECT and serves what comes through the tunnel
 * with [handler], over TLS with a certificate made for [host]. While it runs, https connections go
 * through it and trust that certificate.
 */
class LocalHttpsProxy(host: String, handler: HttpHandler) : AutoCloseable {

    /**
     * One context serves both sides: server key managers and client trust managers come from the
     * same key store, so the client trusts the server's self-signed certificate.
     */
    private val context = SSLContext.getInstance("TLS")
    /**
     * Port 0 lets the system pick a free port, and a backlog of 0 takes the system default.
     */
    private val server = HttpsServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val proxy = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
    /**
     * Saved before init replaces it, so close() can restore it.
     */
    private val defaultFactory = HttpsURLConnection.getDefaultSSLSocketFactory()

    init {
        // Making a key runs keytool, so each host's store is made once and then reused from the
        // companion's map.
        val keys = keyStores.getOrPut(host) { keyStore(host) }
        // The key password matches the store password, and a null SecureRandom selects the default
        // source.
        context.init(KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keys, PASSWORD) }.keyManagers,
            TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(keys) }.trustManagers, null)
        server.httpsConfigurator = HttpsConfigurator(context)
        server.createContext("/", handler)
        server.start()
        // Each accepted connection gets its own tunnel thread; once close() closes the socket,
        // accept() throws and the loop breaks.
        thread(isDaemon = true) {
            while (true) tunnel(try { proxy.accept() } catch (e: Exception) { break })
        }
        // Only HttpsURLConnections made after this line pick up the new default factory.
        HttpsURLConnection.setDefaultSSLSocketFactory(context.socketFactory)
        System.setProperty("https.proxyHost", "127.0.0.1")
        // The JDK's standard proxy properties, pointed at the port the proxy socket was given.
        System.setProperty("https.proxyPort", proxy.localPort.toString())
    }

    /** Reads the CONNECT request up to its blank line, answers it, then joins the client to the TLS server. */
    private fun tunnel(client: Socket) = thread(isDaemon = true) {
        client.use {
            val input = client.getInputStream()
            val request = StringBuilder()
            // Reads one byte at a time up to the blank line that ends the headers, so none of the
            // TLS bytes that follow are consumed. If the stream ends first, the thread returns
            // without a reply.
            while (!request.endsWith("\r\n\r\n")) request.append(input.read().takeIf { it >= 0 }?.toChar() ?: return@thread)
            // After this reply the client starts its TLS handshake through the same socket.
            client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".toByteArray())
            // Bytes pass through unchanged, so the TLS session runs between the client and the
            // HttpsServer.
            Socket(InetAddress.getLoopbackAddress(), server.address.port).use { target ->
                val back = thread(isDaemon = true) { copy(target.getInputStream(), client.getOutputStream()) }
                copy(input, target.getOutputStream())
                // Waits for the server-to-client copy, so the target is not closed while the reply
                // is still being copied.
                back.join()
            }
        }
    }

    private fun copy(from: InputStream, to: OutputStream) {
        try {
            from.copyTo(to)
        } catch (e: Exception) {
            // Either end closed: the tunnel ends.
        } finally {
            // Closing the destination lets the peer see the end of the stream, which ends the copy
            // running the other way.
            try { to.close() } catch (e: Exception) { }
        }
    }

    override fun close() {
        System.clearProperty("https.proxyHost")
        System.clearProperty("https.proxyPort")
        HttpsURLConnection.setDefaultSSLSocketFactory(defaultFactory)
        // Closing this socket makes accept() throw, which ends the accept loop.
        proxy.close()
        server.stop(0)
    }

    private companion object {
        val PASSWORD = "changeit".toCharArray()
        val keyStores = HashMap<String, KeyStore>()

        /** A key and its self-signed certificate for [host], made by the JDK's keytool. */
        fun keyStore(host: String): KeyStore {
            // Only the unique name is kept: keytool creates the store at that path itself.
            val file = File.createTempFile("proxy", ".p12").apply { delete() }
            // Uses the keytool of the running JDK. CN and the DNS SAN are the host, so hostname
            // checks pass for it, and the certificate is valid for 2 days.
            val keytool = ProcessBuilder(File(System.getProperty("java.home"), "bin/keytool").path, "-genkeypair",
                "-alias", "proxy", "-keyalg", "RSA", "-dname", "CN=$host", "-ext", "SAN=dns:$host", "-validity", "2",
                "-storetype", "PKCS12", "-keystore", file.path, "-storepass", String(PASSWORD), "-keypass", String(PASSWORD))
                .redirectErrorStream(true).start()
            // The merged output is read before waitFor(), so keytool cannot block on a full pipe,
            // and it becomes the failure message.
            val output = keytool.inputStream.bufferedReader().readText()
            check(keytool.waitFor() == 0) { output }
            try {
                // The store is loaded into memory, and the finally block then removes the file.
                return KeyStore.getInstance("PKCS12").apply { file.inputStream().use { load(it, PASSWORD) } }
            } finally {
                file.delete()
            }
        }
    }
}
