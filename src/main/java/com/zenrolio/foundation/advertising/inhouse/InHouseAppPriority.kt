/*
 * Ranks promoted apps into High, Medium, Low and Disabled groups.
 */
package com.zenrolio.foundation.advertising.inhouse

enum class InHouseAppPriority {
    High,
    Medium,
    Low,
    Disabled
}
