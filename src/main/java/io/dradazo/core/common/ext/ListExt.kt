/*
 * Batches id lookups, filters only when a search value is present, compares lists index by index,
 * and updates mutable lists in place at the first predicate match.
 */
package io.dradazo.core.common.ext

const val CHUNKED_SIZE: Int = 100

/**
 * Runs query once per slice of at most 100 ids and concatenates the results in order, so 250 ids
 * make three calls and an empty list makes none.
 */
fun <T> List<String>.chunkedIds(query: (List<String>) -> List<T>): List<T> {
  val list = mutableListOf<T>()
  chunked(CHUNKED_SIZE).forEach {
    list.addAll(query(it))
  }
  return list
}

fun <T> List<T>.filterIfNotEmpty(value: String?, predicate: (String, T) -> Boolean): List<T> {
  return when {
    value.isNullOrBlank() -> this
    else -> this.filter { predicate(value, it) }
  }
}

/**
 * Returns false when the sizes differ or when any same-index pair satisfies predicate; otherwise
 * returns true, including for two empty lists.
 */
fun <T> List<T>.compareBySameIndexedContentWith(
  otherList: List<T>,
  predicate: (T, T) -> Boolean,
): Boolean {
  if (this.size != otherList.size) return false
  var predicateReturn = true
  for (index in 0 until this.size) {
    // Stops at the first index where the predicate matches
    predicateReturn = predicate(this[index], otherList[index]).not()
    if (predicateReturn.not()) return predicateReturn
  }
  return predicateReturn
}

inline fun <T> MutableList<T>.removeOrAdd(item: T, predicate: (T) -> Boolean) {
  val index = indexOfFirst(predicate)
  if (index == -1) {
    add(item)
  } else {
    remove(item)
  }
}

inline fun <T> MutableList<T>.replaceOrAdd(item: T, predicate: (T) -> Boolean) {
  val index = indexOfFirst(predicate)
  if (index == -1) {
    add(item)
  } else {
    set(index, item)
  }
}

inline fun <T> MutableList<T>.removeWith(predicate: (T) -> Boolean) {
  val index = indexOfFirst(predicate)
  if (index == -1) return
  removeAt(index)
}
