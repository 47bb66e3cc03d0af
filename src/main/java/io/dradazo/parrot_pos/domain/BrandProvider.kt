/*
 * Holds a brand identifier with its code and the times that code expires and was last updated.
 */
package io.dradazo.parrot_pos.domain

import java.util.Date

data class BrandProvider(val brandUuid:String,val code:String, val codeExpiredAt:Date,val codeUpdatedAt: Date){
}
