package app.viewmodel

class MemoizedValue(private val producer: (thisRef: Any?, property: kotlin.reflect.KProperty<*>) -> Any?) {
  // Marks a value that has not been produced yet.
  object Sentinel

  private var cachedValue: Any? = Sentinel

  fun getValue(thisRef: Any?, property: kotlin.reflect.KProperty<*>): Any? {
    // A producer result of null is cached too, so the producer runs at most once per instance
    // unless it returns Sentinel.
    if (cachedValue == Sentinel) cachedValue = producer(thisRef, property)
    return cachedValue
  }
}
