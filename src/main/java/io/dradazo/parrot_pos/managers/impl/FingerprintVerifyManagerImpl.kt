/*
 * Matches fingerprint minutiae templates supplied as Base64 strings, using the DigitalPersona
 * U.are.U SDK. toFmd decodes each string and imports it as ANSI 378-2004. compare scores one pair
 * of templates. identify asks the engine for the best candidate among many templates and then
 * scores that candidate again. Both methods turn the engine's dissimilarity score into a match
 * flag through transformScore, and both report unreadable input as a result carrying an error code
 * instead of throwing.
 */
package io.dradazo.parrot_pos.managers.impl

import android.util.Base64
import com.digitalpersona.uareu.Engine
import com.digitalpersona.uareu.Fmd
import com.digitalpersona.uareu.Importer
import com.digitalpersona.uareu.UareUException
import com.digitalpersona.uareu.UareUGlobal
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.managers.CompareResult
import io.dradazo.parrot_pos.managers.FingerprintVerifyManager
import io.dradazo.parrot_pos.managers.IdentifyResult

class FingerprintVerifyManagerImpl(
    private val loggerManager: LoggerManager
) : FingerprintVerifyManager {

    companion object {
        /**
         * Index of the view used inside each FMD; 0 selects the first view.
         */
        private const val FMD_VIEW_INDEX = 0
        /**
         * Threshold passed to Identify. A candidate it returns is still checked against
         * transformScore's own limit.
         */
        private const val FMD_THRESHOLD_SCORE = 100000
        /**
         * Only the single best candidate is requested, so identify reads just the first entry.
         */
        private const val FMD_CANDIDATES_REQUESTED = 1

        const val ERROR_INVALID_FMD_FORMAT = "fmd.InvalidFormat"
    }

    /**
     * The engine and importer are obtained once from the SDK's global accessors and reused for
     * every call.
     */
    private val engine: Engine = UareUGlobal.GetEngine()
    private val importer: Importer = UareUGlobal.GetImporter()

    private fun toFmd(valueBase64: String): Fmd {
        // Invalid Base64 throws IllegalArgumentException, which the callers report as a format
        // error.
        val bytes = Base64.decode(valueBase64, Base64.DEFAULT)
        val targetFormat = Fmd.Format.ANSI_378_2004
        // The source and target formats are both ANSI 378-2004, so the bytes must already be in
        // that format. Import failures surface as UareUException, which the callers map to
        // ERROR_INVALID_FMD_FORMAT.
        return importer.ImportFmd(bytes, targetFormat, targetFormat)
    }

    override fun compare(srcFmdBase64: String, targetFmdBase64: String): CompareResult {
        val src: Fmd
        val target: Fmd
        // Both templates are parsed before scoring. If either fails, the call ends with match
        // false and the exception message.
        try {
            src = toFmd(srcFmdBase64)
            target = toFmd(targetFmdBase64)
        } catch (e: IllegalArgumentException) {
            return CompareResult(
                match = false,
                errorCode = ERROR_INVALID_FMD_FORMAT,
                errorMsg = e.message
            )
        } catch (e: UareUException) {
            return CompareResult(
                match = false,
                errorCode = ERROR_INVALID_FMD_FORMAT,
                errorMsg = e.message
            )
        }
        val score = engine.Compare(
            src,
            FMD_VIEW_INDEX,
            target,
            FMD_VIEW_INDEX
        )
        return CompareResult(match = transformScore(score))
    }

    override fun identify(srcFmdBase64: String, targetsFmdBase64: List<String>): IdentifyResult {
        val src: Fmd
        val targets: List<Fmd>
        try {
            src = toFmd(srcFmdBase64)
            // A single target that fails to parse stops the whole call, even when the other
            // targets are valid.
            targets = targetsFmdBase64.map { toFmd(it) }
        } catch (e: IllegalArgumentException) {
            // Index 0 here does not refer to any target; errorCode is what marks this result as an
            // error.
            return IdentifyResult(
                index = 0,
                match = false,
                errorCode = ERROR_INVALID_FMD_FORMAT,
                errorMsg = e.message
            )
        } catch (e: UareUException) {
            return IdentifyResult(
                index = 0,
                match = false,
                errorCode = ERROR_INVALID_FMD_FORMAT,
                errorMsg = e.message
            )
        }

        val identifyResult = engine.Identify(
            src,
            FMD_VIEW_INDEX,
            targets.toTypedArray(),
            FMD_THRESHOLD_SCORE,
            FMD_CANDIDATES_REQUESTED
        )

        // Identify returned no candidate within its threshold, so index -1 signals that no target
        // was found.
        if (identifyResult.isEmpty()) {
            return IdentifyResult(
                index = -1,
                match = false
            )
        }

        // fmd_index points into the targets list; for example, 2 means the third string in
        // targetsFmdBase64. That pair is scored again so the match decision uses the same rule as
        // compare.
        val index = identifyResult.first().fmd_index
        val target = targets[index]
        val score = engine.Compare(src, FMD_VIEW_INDEX, target, FMD_VIEW_INDEX)

        return IdentifyResult(
            index = index,
            match = transformScore(score)
        )
    }

    // A dissimilarity score below this threshold counts as a match
    private fun transformScore(score: Int): Boolean {
        return score < 21474
    }
}
