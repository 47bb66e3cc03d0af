/*
 * Reports whether tips may be paid; it always returns true.
 */
package io.dradazo.parrot_pos.domain.usecases.pay

import javax.inject.Inject

class AllowPayTipsUseCase @Inject constructor(){
    operator fun invoke(): Boolean {
        return true
    }
}
